/*
 * Feeds each touch to a pinch detector and, while no pinch is running, to a standard
 * GestureDetector whose ImageGestureListener handles taps, zooms and flings. Pinch steps reach a
 * ZoomListener through the ScaleGestureCallback adapter built in the constructor.
 * currentScaleFactor returns to 1 on every new bitmap.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zooms on a pinch and a double tap, pans on a drag and flings. Taps and long presses come back to
 * the view as performClick and performLongClick.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    float currentScaleFactor = 1F;
    boolean userScaled;
    int gestureState;
    TwoFingerGestureDetector scaleDetector;

    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ScaleGestureCallback zoomListener = new ZoomListener(this, (byte) 0);
        // Adapts the detector's callback to ScaleGestureCallback, passing its factor and focus
        // fields.
        scaleDetector = new TwoFingerGestureDetector(context, new SimpleScaleListener() {
            public boolean onScale(TwoFingerGestureDetector detector) {
                return zoomListener.onScale(detector.getScaleFactor(), detector.focusX, detector.focusY);
            }
        });
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    void setImageBitmapReset(Bitmap bitmap, int rotation, boolean animate) {
        super.setImageBitmapReset(bitmap, rotation, animate);
        currentScaleFactor = 1F;
    }

    /**
     * A new touch forgets the last pinch. The gesture detector sees no event of a pinch.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            userScaled = false;
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress())
            gestureDetector.onTouchEvent(event);
        // Always consumed, because a view that refuses ACTION_DOWN receives none of the rest of
        // that gesture.
        return true;
    }

    /**
     * Doubles the zoom, and goes back to fitted once the zoom has reached maxZoom.
     */
    float nextDoubleTapScale(float scale, float maxZoom) {
        // The 0.01 absorbs float error: with maxZoom 16 the steps are 1, 2, 4, 8, 16, and a scale
        // of 15.995 also counts as reached, so the next tap returns to 1.
        if (scale + 0.01F >= maxZoom)
            return 1F;
        return scale * 2F;
    }

    void startFling(float dx, float dy) {
        handler.post(new ScrollToCenterRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * The view keeps no state about long presses.
     */
    static void notifyLongPress() {
    }
}

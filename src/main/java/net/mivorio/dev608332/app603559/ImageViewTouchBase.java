/*
 * Displays a bitmap through a fit-and-rotate base matrix composed with a zoom-and-pan user matrix,
 * and keeps the result inside the view. setImageBitmapReset builds the base matrix and clears the
 * user one, deferring to onLayout while the view has no width. zoomTo and panBy edit the user
 * matrix, then getCenter maps the bitmap through both matrices to find the correcting move.
 * Animations are posted to the view's handler.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap through two matrices: the base matrix rotates it and fits it in the view, and the
 * user matrix holds the zoom and pan on top. A user scale of 1 is the fitted image.
 */
public class ImageViewTouchBase extends ImageView {

    final Handler handler = new Handler();

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];

    private BitmapHolder shown = new BitmapHolder(null, 0);
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cleared before running, so a run that defers again keeps its new runnable and none runs
        // twice.
        Runnable runnable = onLayoutRunnable;
        if (runnable != null) {
            onLayoutRunnable = null;
            runnable.run();
        }
    }

    /**
     * Before the view has a size the bitmap is kept and shown from onLayout. The animate flag only
     * travels with it.
     */
    void setImageBitmapReset(Bitmap bitmap, int rotation, boolean animate) {
        if (getWidth() <= 0) {
            // Only the latest call before layout survives, as each replaces the pending runnable.
            onLayoutRunnable = new SetImageRunnable(this, new BitmapHolder(bitmap, rotation), animate);
            return;
        }
        shown = new BitmapHolder(bitmap, rotation);
        setImageBitmap(bitmap);
        baseMatrix.reset();
        if (bitmap != null) {
            // Example: a 400x300 bitmap at 90 degrees in a 300x600 view has a rotated size of
            // 300x400; the first move is -50, 50, the scale is min(1, 1.5) = 1, and the last move
            // places it at 0, 100.
            float width = rotatedWidth();
            float height = rotatedHeight();
            // Rotates about the bitmap's centre, then moves the rotated image's corner to 0,0.
            baseMatrix.postRotate(rotation, bitmap.getWidth() / 2F, bitmap.getHeight() / 2F);
            baseMatrix.postTranslate((width - bitmap.getWidth()) / 2F, (height - bitmap.getHeight()) / 2F);
            float scale = Math.min(getWidth() / width, getHeight() / height);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - width * scale) / 2F, (getHeight() - height * scale) / 2F);
        }
        userMatrix.reset();
        setImageMatrix(getImageViewMatrix());
    }

    private boolean isRotated() {
        // Meant for multiples of 90: 90, 270 and -90 swap width and height, while 0 and 180 do
        // not.
        return (shown.getRotation() / 90) % 2 != 0;
    }

    private float rotatedWidth() {
        return isRotated() ? shown.bitmap.getHeight() : shown.bitmap.getWidth();
    }

    private float rotatedHeight() {
        return isRotated() ? shown.bitmap.getWidth() : shown.bitmap.getHeight();
    }

    private Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(userMatrix);
        return displayMatrix;
    }

    float getScale() {
        userMatrix.getValues(matrixValues);
        // One entry is enough because the user matrix holds only uniform scales and translations;
        // rotation lives in the base matrix.
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Four times the bitmap's larger ratio to the view, so a photo can be zoomed past its own
     * pixels; never under 1.
     */
    float getMaxZoom() {
        if (shown.bitmap == null || getWidth() <= 0)
            return 1F;
        float ratio = Math.max(rotatedWidth() / getWidth(), rotatedHeight() / getHeight());
        // The base scale is 1/ratio, so this user scale puts four view pixels on each bitmap
        // pixel: a 1600x1200 bitmap in a 400x800 view gives ratio 4 and max zoom 16.
        return Math.max(1F, ratio * 4F);
    }

    void zoomTo(float scale, float centerX, float centerY) {
        float deltaScale = scale / getScale();
        // Scaling by the ratio to the current scale lands on the target: going from 2 to 3, the
        // step is 1.5 about the given point.
        userMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        // panBy shows the new matrix, kept in bounds.
        panBy(0F, 0F);
    }

    void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
        float startScale = getScale();
        // Passes the start time and the change per millisecond; for example, 1 to 2 over 200 ms
        // gives 0.005.
        handler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    void translateBy(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    void panBy(float dx, float dy) {
        translateBy(dx, dy);
        RectF center = getCenter();
        if (center.left != 0F || center.top != 0F)
            translateBy(center.left, center.top);
    }

    /**
     * left and top hold the move that centres an image smaller than the view along that axis, or
     * closes a gap at an edge of a larger one.
     */
    RectF getCenter() {
        RectF move = new RectF();
        if (shown.bitmap == null)
            return move;
        RectF rect = new RectF(0F, 0F, shown.bitmap.getWidth(), shown.bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        move.left = centerMove(rect.left, rect.right, getWidth());
        move.top = centerMove(rect.top, rect.bottom, getHeight());
        return move;
    }

    private static float centerMove(float start, float end, int size) {
        // Example in a 400-wide view: an image spanning 50 to 250 moves by 100 - 50 = 50 to sit at
        // 100 to 300.
        if (end - start < size)
            return (size - (end - start)) / 2F - start;
        // A larger image spanning 20 to 820 moves by -20, one spanning -500 to 300 moves by 100,
        // and one covering the view stays put.
        if (start > 0F)
            return -start;
        if (end < size)
            return size - end;
        return 0F;
    }
}

/*
 * Turns taps, flings, scrolls and long presses on an ImageViewTouch into zoom, pan and click
 * actions on that view. It reads the view's scale, its max zoom and the scaleDetector state, so
 * single-finger gestures stay inactive while a pinch is running. It also writes
 * currentScaleFactor, which the pinch listener multiplies from, keeping double-tap zoom and pinch
 * zoom on one shared scale.
 */
package net.mivorio.dev608332.app603559;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener
        extends GestureDetector.SimpleOnGestureListener {

    final ImageViewTouch imageView;

    ImageGestureListener(ImageViewTouch imageviewtouch) {
        imageView = imageviewtouch;
    }

    public final boolean onDoubleTap(MotionEvent motionevent) {
        float scale = imageView.getScale();
        // The view picks the next zoom step; it is then clamped to [0.9, maxZoom], so with max 3 a
        // proposed 4 becomes 3.
        float targetScale = imageView.nextDoubleTapScale(scale, imageView.getMaxZoom());
        targetScale = Math.min(imageView.getMaxZoom(), Math.max(targetScale, 0.9F));
        // Stored before animating so a following pinch starts from the double-tap target rather
        // than the old scale.
        imageView.currentScaleFactor = targetScale;
        imageView.animateZoomTo(targetScale, motionevent.getX(), motionevent.getY(), 200F);
        imageView.invalidate();
        return super.onDoubleTap(motionevent);
    }

    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY) {
        // Only a one-finger fling outside a pinch starts momentum; velocities are cut to a third
        // to soften the glide.
        if (motionevent.getPointerCount() <= 1 && motionevent1.getPointerCount() <= 1 && !imageView.scaleDetector.isInProgress()) {
            imageView.startFling(velocityX / 3.0F, velocityY / 3.0F);
            imageView.invalidate();
            return super.onFling(motionevent, motionevent1, velocityX, velocityY);
        }
        return false;

    }

    public final void onLongPress(MotionEvent motionevent) {
        super.onLongPress(motionevent);
        // A long press is ignored once the user has pinched, since the zoom listener sets
        // userScaled.
        if (!imageView.userScaled) {
            imageView.performLongClick();
            ImageViewTouch.notifyLongPress();
        }
    }

    public final boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float distanceX, float distanceY) {


        // Panning is limited to single-finger drags with no pinch running and only when the image
        // is not at scale 1.0.
        if (motionevent != null && motionevent1 != null && motionevent
                .getPointerCount() <= 1 && motionevent1.getPointerCount() <= 1 && !imageView.scaleDetector.isInProgress()
                && imageView.getScale() != 1.0F) {
            // onScroll distances are previous position minus current, so they are negated to move
            // the image with the finger.
            imageView.panBy(-distanceX, -distanceY);
            imageView.invalidate();
            return super.onScroll(motionevent, motionevent1, distanceX, distanceY);
        }
        return false;


    }

    public final boolean onSingleTapConfirmed(MotionEvent motionevent) {
        // A handled click consumes the tap; otherwise the default handling runs.
        if (!imageView.performClick())
            return super.onSingleTapConfirmed(motionevent);
        return true;
    }


}

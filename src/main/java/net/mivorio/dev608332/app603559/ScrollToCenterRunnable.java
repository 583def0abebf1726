/*
 * Slides an image view by a target offset over 500 ms with cubic ease-out, one frame step per
 * posted run, then settles any remaining off-center offset. Each run computes the eased total
 * moved so far and applies only the difference from the previous run, so all steps add up exactly
 * to the target.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.RectF;

final class ScrollToCenterRunnable
        implements Runnable {

    final float targetX;
    final float targetY;
    final ImageViewTouchBase view;
    final float duration = 500F;
    final long startTime;

    /**
     * Eased distance already applied; starts at 0 so the first step moves by the full eased
     * amount.
     */
    float currentX;
    float currentY;

    public final void run() {

        long curTime = System.currentTimeMillis();
        // Capped at the duration so a late frame lands exactly on the target instead of
        // overshooting.
        float currentMs = Math.min(duration, (curTime - startTime));

        float newX = Easing.easeOutCubic(currentMs, targetX, duration);
        float newY = Easing.easeOutCubic(currentMs, targetY, duration);

        // Example: target 100, at 250 ms the eased total is 87.5; if the last run reached 70, this
        // step moves 17.5.
        float dx = newX - currentX;
        float dy = newY - currentY;

        view.translateBy(dx, dy);

        currentX = newX;
        currentY = newY;

        if (currentMs < duration) {
            // Reposts itself on the view's handler until the full duration has passed.
            view.handler.post(this);
        } else {
            RectF rectf = view.getCenter();

            // After the animation, any offset still reported by getCenter is removed with one
            // final pan.
            if (rectf.left != 0.0F || rectf.top != 0.0F) {
                view.panBy(rectf.left, rectf.top);
            }

        }
    }

    ScrollToCenterRunnable(ImageViewTouchBase imageviewtouchbase, long startTime, float targetX, float targetY) {
        view = imageviewtouchbase;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        currentX = 0.0F;
        currentY = 0.0F;
    }
}

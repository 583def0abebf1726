/*
 * Zooms an image view linearly toward a scale around a fixed focus point, reposting itself on the
 * view's handler each frame until the duration ends.
 */
package net.mivorio.dev608332.app603559;

final class ZoomAnimationRunnable implements Runnable {

    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    /**
     * Scale change per millisecond, not the total change.
     */
    final float scaleDelta;
    final float focusX;
    final float focusY;

    public final void run() {

        long curTime = System.currentTimeMillis();
        // Capped so the final frame lands exactly on startScale plus scaleDelta times the
        // duration.
        float currentMs = Math.min(duration, (curTime - startTime));
        // Example: start 1.0, delta 0.005 per ms and duration 200 give 1.5 at 100 ms and 2.0 at
        // the end.
        float newScale = startScale + scaleDelta * currentMs;
        view.zoomTo(newScale, focusX, focusY);

        if (currentMs < duration)
            view.handler.post(this);
    }

    ZoomAnimationRunnable(ImageViewTouchBase imageviewtouchbase, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY) {
        view = imageviewtouchbase;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;

    }

}

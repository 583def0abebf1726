package net.mivorio.dev608332.app603559;

final class ZoomAnimationRunnable implements Runnable {

    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float focusX;
    final float focusY;

    public final void run() {

        long curTime = System.currentTimeMillis();
        float currentMs = Math.min(duration, (curTime - startTime));
        // The scale changes linearly and scaleDelta is per millisecond. For example, going from
        // 1.0 to 3.0 over 200 ms needs 0.01.
        float newScale = startScale + scaleDelta * currentMs;
        view.zoomTo(newScale, focusX, focusY);

        // Because currentMs is clamped, the last frame lands exactly on startScale +
        // scaleDelta·duration.
        if (currentMs < duration)
            view.handler.post(this);
    }

    ZoomAnimationRunnable(ImageViewTouchBase imageviewtouchbase, float f, long l, float f1, float f2, float f3, float f4) {
        view = imageviewtouchbase;
        duration = f;
        startTime = l;
        startScale = f1;
        scaleDelta = f2;
        focusX = f3;
        focusY = f4;

    }

}

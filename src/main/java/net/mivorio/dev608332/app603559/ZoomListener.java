/*
 * Applies each pinch step to an ImageViewTouch by multiplying its stored scale, clamping it and
 * zooming around the pinch focus.
 */
package net.mivorio.dev608332.app603559;

final class ZoomListener
        implements ScaleGestureCallback {

    final ImageViewTouch imageView;

    public final boolean onScale(float scaleFactor, float focusX, float focusY) {

        // Marks that the user has pinched, which stops the gesture listener from treating later
        // long presses as clicks.
        imageView.userScaled = true;

        // The factor is incremental, so it compounds: current 2.0 times 1.2 gives 2.4.
        float scale = imageView.currentScaleFactor * scaleFactor;

        // Clamped to [0.9, maxZoom]; with max 3, current 2.5 times 1.5 would give 3.75 and becomes
        // 3.0.
        scale = Math.min(imageView.getMaxZoom(), Math.max(scale, 0.9F));

        imageView.zoomTo(scale, focusX, focusY);

        imageView.currentScaleFactor = Math.min(imageView.getMaxZoom(), Math.max(scale, 0.9F));

        imageView.gestureState = 1;

        imageView.invalidate();

        return true;
    }

    private ZoomListener(ImageViewTouch imageviewtouch) {
        imageView = imageviewtouch;
    }

    /**
     * Delegates to the private constructor; the byte argument is not read.
     */
    ZoomListener(ImageViewTouch imageviewtouch, byte byte0) {
        this(imageviewtouch);
    }


}

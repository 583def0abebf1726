/*
 * Applies a bitmap and its rotation to an image view when run, resetting the view's display state,
 * with or without animation.
 */
package net.mivorio.dev608332.app603559;

final class SetImageRunnable
        implements Runnable {

    final ImageViewTouchBase view;
    final boolean animate;
    final BitmapHolder bitmapHolder;

    public final void run() {

        // The bitmap is read from the holder at run time, not when the runnable was built.
        view.setImageBitmapReset(bitmapHolder.bitmap, bitmapHolder.getRotation(), animate);

    }

    SetImageRunnable(ImageViewTouchBase imageviewtouchbase, BitmapHolder bitmapholder, boolean animate) {
        view = imageviewtouchbase;
        bitmapHolder = bitmapholder;
        this.animate = animate;
    }
}

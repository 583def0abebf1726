/*
 * Delivers an asynchronously loaded bitmap to an ImageView only if that view still waits for the
 * same path. The adapter sets the view's tag to the path before loading; this callback compares
 * that tag with its own path and clears it once the image is applied.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback
        implements BitmapCallback {
    /**
     * A SoftReference so a pending load does not keep the view reachable on its own.
     */
    private final SoftReference viewRef;
    private final String expectedTag;

    public final void onBitmapLoaded(BitmapDrawable bitmapdrawable) {
        ImageView imageview = (ImageView) viewRef.get();
        if (imageview != null) {
            Object tag = imageview.getTag();
            if (tag != null && (tag instanceof String)) {
                String path = (String) tag;
                boolean matches;
                if (path != null) {
                    // The comparison ignores case; a recycled view whose tag now names another
                    // path is left untouched.
                    matches = path.equalsIgnoreCase(expectedTag);
                } else {
                    matches = true;
                }
                if (matches) {
                    imageview.setImageDrawable(bitmapdrawable);
                    // Clearing the tag marks the request done, so a later delivery for the same
                    // view is not applied.
                    imageview.setTag(null);
                }
            }
        }
    }

    public ImageViewCallback(ImageView imageview, String path) {
        viewRef = new SoftReference(imageview);
        expectedTag = path;
    }
}

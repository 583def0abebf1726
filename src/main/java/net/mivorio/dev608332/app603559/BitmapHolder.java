/*
 * Pairs a bitmap with its display rotation; ImageViewTouchBase keeps one for the shown image and
 * builds one for a deferred image.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.Bitmap;

/**
 * A bitmap with the rotation, in degrees, it is shown at.
 */
final class BitmapHolder {
    Bitmap bitmap;
    private final int rotation;

    BitmapHolder(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    final int getRotation() {
        return rotation;
    }
}

/*
 * Caches a grid cell's thumbnail ImageView in the view's tag so recycled cells skip findViewById.
 */
package net.mivorio.dev608332.app603559;

import android.widget.ImageView;

final class ThumbnailHolder {
    ImageView thumbnail;

    ThumbnailHolder() {
        thumbnail = null;
    }
}

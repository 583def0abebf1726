/*
 * Shows a success toast and calls the gallery's wallpaper-set handler when a broadcast arrives
 * while the gallery is setting a wallpaper.
 */
package net.mivorio.dev608332.app603559;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver extends BroadcastReceiver {
    final Gallery88534 gallery;

    private WallpaperSetReceiver(Gallery88534 gallery88534) {
        gallery = gallery88534;
    }

    /**
     * Delegates to the private constructor; the byte argument is not read.
     */
    WallpaperSetReceiver(Gallery88534 gallery88534, byte byte0) {
        this(gallery88534);
    }

    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no wallpaper is being set are ignored.
        if (gallery.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery88534.handleWallpaperSet(gallery);
        }
    }
}

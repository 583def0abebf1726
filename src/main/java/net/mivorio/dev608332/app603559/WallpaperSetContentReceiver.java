/*
 * Shows a success toast and calls the content activity's wallpaper-set handler when a broadcast
 * arrives while that activity is setting a wallpaper.
 */
package net.mivorio.dev608332.app603559;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetContentReceiver extends BroadcastReceiver {
    final Gallery88534_Content content;

    private WallpaperSetContentReceiver(Gallery88534_Content gallery88534content) {
        content = gallery88534content;
    }

    /**
     * Delegates to the private constructor; the byte argument is not read.
     */
    WallpaperSetContentReceiver(Gallery88534_Content gallery88534content, byte byte0) {
        this(gallery88534content);
    }

    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no wallpaper is being set are ignored.
        if (content.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery88534_Content.handleWallpaperSet(content);
        }
    }
}

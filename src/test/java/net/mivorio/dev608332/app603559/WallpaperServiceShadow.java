/*
 * Takes over WallpaperManager.setStream so that the decoded bitmap lands in a static field that
 * tests read back. broadcastChanged stands in for the system's change notice.
 */
package net.mivorio.dev608332.app603559;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The system's wallpaper service for the tests: Robolectric's own WallpaperManager shadow names an
 * SDK 36 class and fails on SDK 35. It decodes and keeps the image it is given, and
 * broadcastChanged tells the app as the system would.
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceShadow {
    /**
     * Shared by every test in the JVM and kept from the last set; null if the stream could not be
     * decoded.
     */
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = BitmapFactory.decodeStream(data);
        // Returns a fixed 1 whatever the image.
        return 1;
    }

    static void broadcastChanged(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // Idling the main looper runs the registered receivers before the caller goes on to
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Decodes bitmaps in two passes over one stream: the first reads only dimensions, the second
 * decodes with a power-of-two sample size. The sample size is doubled until both sides fit the
 * limits, using 1024 unless the static texture maxima are set lower. The stream must support
 * reset() between the passes.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

    /**
     * Zero means unknown; calculateSampleSize then falls back to 1024.
     */
    static int maxTextureWidth = 0;
    static int maxTextureHeight = 0;

    private static int calculateSampleSize(BitmapFactory.Options options, int w, int h) {
        int sample = 1;

        final int oh = options.outHeight;
        final int ow = options.outWidth;

        int maxTextureWidth = ImageUtils.maxTextureWidth > 0 ? ImageUtils.maxTextureWidth : 1024;
        int maxTextureHeight = ImageUtils.maxTextureHeight > 0 ? ImageUtils.maxTextureHeight : 1024;

        if (1024 > maxTextureWidth) {
            w = maxTextureWidth;
        }
        if (1024 > maxTextureHeight) {
            h = maxTextureHeight;
        }

        // Example: a 3000x2000 image with 1024 limits tries 1 (3000 too wide), 2 (1500 too wide),
        // then 4 (750x500 fits), so returns 4.
        while ((oh / sample > h) || (ow / sample > w))
            sample *= 2;

        return sample;
    }

    public static Bitmap decodeSampledBitmap(final InputStream in) {

        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(in, null, options);

        options.inSampleSize = calculateSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;

        try {
            // Rewinds to the start for the real decode; a failure is only logged and the second
            // decode still runs.
            in.reset();
        } catch (final IOException ex) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + ex);
        }

        return BitmapFactory.decodeStream(in, null, options);
    }
}

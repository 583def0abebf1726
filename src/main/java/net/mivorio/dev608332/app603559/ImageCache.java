/*
 * A string-keyed bitmap store that the image loader reads before loading and writes after
 * decoding.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.Bitmap;

public interface ImageCache {
   Bitmap get(String key);

   void put(String key, Bitmap bitmap);

   boolean contains(String key);
}

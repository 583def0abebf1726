/*
 * An in-memory ImageCache that maps keys to soft references, so the garbage collector may free
 * bitmaps under memory pressure. A key stays present after its bitmap has been freed, so contains
 * can be true while get returns null.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryImageCache implements ImageCache {
   private final HashMap softCache;

   public MemoryImageCache() {
      this.softCache = new HashMap();
   }

   @Override
   public final Bitmap get(String url) {
      return (Bitmap)((SoftReference)softCache.get(url)).get();
   }

   @Override
   public final void put(String url, Bitmap bitmap) {
      // Putting the same key again replaces the earlier reference.
      softCache.put(url, new SoftReference(bitmap));
   }

   @Override
   public final boolean contains(String url) {
      return softCache.containsKey(url);
   }
}

/*
 * Holds one image request: the owning loader, the URL used as the cache key and asset path, and
 * the callback, which may be null.
 */
package net.mivorio.dev608332.app603559;

final class LoadRequest {
   final BitmapCallback callback;
   final ImageLoader loader;
   final String url;

   public LoadRequest(ImageLoader loader, String url, BitmapCallback callback) {
      this.loader = loader;
      this.url = url;
      this.callback = callback;
   }
}

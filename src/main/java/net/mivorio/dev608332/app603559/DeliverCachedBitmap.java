/*
 * A Runnable that LoaderWorker posts to the loader's Handler to deliver an image that is already
 * cached. It looks the bitmap up again by URL and wraps it in a new BitmapDrawable for the
 * callback.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedBitmap implements Runnable {
   final LoadRequest request;
   final LoaderWorker worker;

   DeliverCachedBitmap(LoaderWorker loaderWorker, LoadRequest loadRequest) {
      this.worker = loaderWorker;
      this.request = loadRequest;
   }

   @Override
   public final void run() {
      // Nothing is delivered when the request has no callback or when the cache returns null for
      // the URL.
      if(request.callback != null) {
         Bitmap bitmap = worker.imageLoader.cache.get(request.url);
         if(bitmap != null) {
            request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
         }
      }

   }
}

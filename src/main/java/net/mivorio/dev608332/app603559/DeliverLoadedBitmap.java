/*
 * A Runnable that the worker posts to the loader's Handler, so the callback receives the freshly
 * decoded drawable on the Handler's thread rather than on the loader thread.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.drawable.BitmapDrawable;

final class DeliverLoadedBitmap implements Runnable {
   final LoadRequest request;
   final BitmapDrawable drawable;
   final LoaderWorker worker;

   DeliverLoadedBitmap(LoaderWorker loaderWorker, LoadRequest loadRequest, BitmapDrawable bitmapDrawable) {
      this.worker = loaderWorker;
      this.request = loadRequest;
      this.drawable = bitmapDrawable;
   }

   @Override
   public final void run() {
      // A request made without a callback is simply dropped here.
      if(request.callback != null) {
         request.callback.onBitmapLoaded(drawable);
      }

   }
}

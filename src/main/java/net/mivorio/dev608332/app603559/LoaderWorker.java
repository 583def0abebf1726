/*
 * A background loop that drains ImageLoader's shared request queue, oldest first. Each request is
 * served from the cache if its bitmap is still there; otherwise its URL is opened as an asset
 * path, decoded, cached and delivered. Every delivery is posted to the loader's Handler, so
 * callbacks never run on this thread. When the loop finds the queue empty, it sets workerFinished
 * under the queue lock and ends, and ImageLoader.load then starts a fresh thread on this same
 * runnable.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

final class LoaderWorker implements Runnable {
   final ImageLoader imageLoader;

   private LoaderWorker(ImageLoader imageLoader) {
      this.imageLoader = imageLoader;
   }

   /**
    * The byte argument only selects this constructor; its value is not used.
    */
   LoaderWorker(ImageLoader imageLoader, byte paramByte) {
      this(imageLoader);
   }

   @Override
   public final void run() {
      // Locking the runnable itself means that if load starts a replacement thread while the old
      // one is still finishing, the new thread waits instead of draining the queue at the same
      // time.
      synchronized(this) {
         while(true) {
            ArrayList queue = imageLoader.requestQueue;
            LoadRequest request;
            // The queue is shared with ImageLoader.load, which starts a new thread for a request
            // added after this one found it empty.
            synchronized(queue) {
               if(queue.size() == 0) {
                  // This flag is set under the same lock that load holds when adding a request, so
                  // a request added afterward always causes a new thread to start.
                  imageLoader.workerFinished = true;
                  break;
               }
               // Taking index 0 serves requests in the order load added them.
               request = (LoadRequest)queue.remove(0);
            }
            if(request == null) {
               break;
            }

            // Both checks are needed because a key can stay in the cache after its soft reference
            // has been cleared; in that case get returns null, and the image is loaded again.
            if(imageLoader.cache.contains(request.url) && imageLoader.cache.get(request.url) != null) {
               imageLoader.handler.post(new DeliverCachedBitmap(this, request));
            } else {
               Context context = null;
               // The context is held weakly; once it is gone, requests are dropped without any
               // callback.
               if(imageLoader.contextRef != null) {
                  context = (Context)imageLoader.contextRef.get();
               }

               if(context != null) {
                  try {
                     // The URL is treated as a path inside the app's assets, for example
                     // "img/icon.png".
                     InputStream stream = context.getResources().getAssets().open(request.url);
                     try {
                        Bitmap bitmap = ImageUtils.decodeSampledBitmap(stream);
                        // If decoding yields null, nothing is cached or delivered for this
                        // request.
                        if(bitmap != null) {
                           imageLoader.cache.put(request.url, bitmap);
                           BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                           imageLoader.handler.post(new DeliverLoadedBitmap(this, request, drawable));
                        }
                     } finally {
                        // The stream is closed even when decoding throws.
                        stream.close();
                     }
                  } catch (IOException e) {
                  }
               }
            }
         }

      }
   }
}

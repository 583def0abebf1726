package net.mivorio.dev608332.app603559;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads asset images on one worker thread. Cache hits return at once.
 */
public class ImageLoader {
   final ImageCache cache;
   final ArrayList requestQueue;
   final Handler handler;
   private final LoaderWorker loaderRunnable;
   WeakReference contextRef;
   /**
    * Set by the worker when it finds the queue empty. Guarded by requestQueue.
    */
   boolean workerFinished;
   private Thread loaderThread;

   private ImageLoader(ImageCache imageCache, Context ctx) {
      // Handler binds to the creating thread's Looper. Results are posted there, so construct it
      // on a Looper thread.
      this.handler = new Handler();
      this.loaderRunnable = new LoaderWorker(this, (byte)0);
      this.loaderThread = new Thread(this.loaderRunnable);
      this.cache = imageCache;
      this.requestQueue = new ArrayList();
      // The context is held weakly so the loader does not keep it alive.
      this.contextRef = new WeakReference(ctx);
   }

   public static ImageLoader create(Context ctx) {
      return new ImageLoader(new MemoryImageCache(), ctx);
   }

   /**
    * Returns a drawable on a cache hit. Otherwise it queues the request, returns null, and
    * delivers later through the callback.
    */
   public final BitmapDrawable load(String url, BitmapCallback callback) {
      if(cache.contains(url)) {
         Bitmap bitmap = cache.get(url);
         if(bitmap != null) {
            return new BitmapDrawable(bitmap);
         }
      }

      LoadRequest loadRequest = new LoadRequest(this, url, callback);
      synchronized(requestQueue) {
         requestQueue.add(loadRequest);
         // A Thread can be started only once. A finished thread, or one whose worker has found the
         // queue empty and is still ending, is replaced by a new one on the same runnable.
         if(loaderThread.getState() == Thread.State.NEW) {
            loaderThread.start();
         } else if(workerFinished || loaderThread.getState() == Thread.State.TERMINATED) {
            workerFinished = false;
            loaderThread = new Thread(loaderRunnable);
            loaderThread.start();
         }
      }

      return null;
   }
}

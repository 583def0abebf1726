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
   static final String TAG;

   private ImageLoader(ImageCache imageCache, Context ctx) {
      super();
      // Handler binds to the creating thread's Looper. Results are posted there, so construct it
      // on a Looper thread.
      this.handler = new Handler();
      this.loaderRunnable = new LoaderWorker(ImageLoader.this, (byte)0);
      ImageLoader.this.contextRef = null;
      ImageLoader.this.loaderThread = new Thread(ImageLoader.this.loaderRunnable);
      this.cache = imageCache;
      this.requestQueue = new ArrayList();
      // The context is held weakly so the loader does not keep it alive.
      WeakReference ctxRef = new WeakReference(ctx);
      ImageLoader.this.contextRef = ctxRef;
   }

   static {
      TAG = ImageLoader.class.getName();
   }

   public static ImageLoader create(Context ctx) {
      MemoryImageCache cache = new MemoryImageCache();
      ImageLoader imageLoader = new ImageLoader(cache, ctx);
      return imageLoader;
   }

   /**
    * Returns a drawable on a cache hit. Otherwise it queues the request, returns null, and
    * delivers later through the callback.
    */
   public final BitmapDrawable load(String url, BitmapCallback callback) {
      BitmapDrawable result = null;
      if(ImageLoader.this.cache.contains(url)) {
         Bitmap bitmap = ImageLoader.this.cache.get(url);
         if(bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            return drawable;
         }
      }

      LoadRequest loadRequest = new LoadRequest(ImageLoader.this, url, callback);
      ArrayList queue = ImageLoader.this.requestQueue;
      synchronized(queue) {
         queue.add(loadRequest);
         // A Thread can be started only once. A finished thread, or one whose worker has found the
         // queue empty and is still ending, is replaced by a new one on the same runnable.
         if(ImageLoader.this.loaderThread.getState() == Thread.State.NEW) {
            ImageLoader.this.loaderThread.start();
         } else if(ImageLoader.this.workerFinished || ImageLoader.this.loaderThread.getState() == Thread.State.TERMINATED) {
            ImageLoader.this.workerFinished = false;
            Thread thread = new Thread(ImageLoader.this.loaderRunnable);
            ImageLoader.this.loaderThread = thread;
            ImageLoader.this.loaderThread.start();
         }
      }

      return result;
   }
}

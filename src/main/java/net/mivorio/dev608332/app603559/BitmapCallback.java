/*
 * Receives a drawable that the image loader delivers for a request.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
   void onBitmapLoaded(BitmapDrawable drawable);
}

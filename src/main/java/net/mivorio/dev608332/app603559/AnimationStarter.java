/*
 * A Runnable that starts an animation on a view at a later time. It holds the view only weakly, so
 * a pending run does not keep a discarded view alive.
 */
package net.mivorio.dev608332.app603559;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
  private final WeakReference viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    viewRef = new WeakReference(view);
    this.animation = animation;
  }

  @Override
  public final void run() {
    View view = (View) viewRef.get();
    // The run does nothing if the view has been collected, if there is no animation, or if the
    // view is GONE.
    if(view == null || animation == null) return;

    if(view.getVisibility() == View.GONE) return;
    view.startAnimation(animation);
  }
}

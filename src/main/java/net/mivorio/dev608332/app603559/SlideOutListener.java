/*
 * Sets a banner view to GONE when its slide-out animation ends, so it stops taking layout space.
 */
package net.mivorio.dev608332.app603559;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the banner once it has slid out. Holds the view weakly, as AnimationStarter does.
 */
final class SlideOutListener implements Animation.AnimationListener {
  /**
   * A weak reference lets the view be collected while the animation is pending; a collected view
   * is simply skipped at the end.
   */
  private final WeakReference viewRef;

  SlideOutListener(View view) {
    viewRef = new WeakReference(view);
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    View view = (View) viewRef.get();
    if(view != null) view.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}

/*
 * Shows a banner view inflated from a subclass-chosen layout and, for UP or DOWN, schedules it to
 * slide out of sight after 20 seconds. Subclasses decide whether it is enabled, which layout to
 * inflate and how to fill the view after inflation. show() returns true only when a view was
 * actually added to the parent. The slide-out is scheduled on a Handler created in show(), so
 * show() must run on a thread with a Looper, normally the UI thread.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideBannerBase {

    boolean shown = false;
    FallbackListener manager;
    private boolean pending = false;

    protected abstract boolean onViewInflated(Activity activity, View view);

    /**
     * Lifecycle hooks that do nothing by default; subclasses override the ones they need.
     */
    protected void onAttach(Activity activity) {

    }

    protected void onDetach(Activity activity) {

    }

    protected void onDestroy(Activity activity) {

    }

    protected abstract boolean isEnabled();

    protected abstract int getLayoutResId();


    /**
     * Returns false without changes if activity or parent is null, the banner is disabled, no
     * inflater exists, or inflation yields null.
     */
    public boolean show(Activity activity, ViewGroup parent, SlideDirection direction) {
        boolean ret = false;
        if (activity != null && parent != null) {
            final View view;
            LayoutInflater inflater = activity.getLayoutInflater();

            int layoutId = getLayoutResId();
            if (!isEnabled() || (inflater == null)) {
                view = null;
            } else {
                // Inflated with no parent and attached below with addView, so layout params come
                // from the parent's defaults.
                view = inflater.inflate(layoutId, null);
                if (view != null) {
                    // The hook's return value is ignored; the view is added whatever it reports.
                    onViewInflated(activity, view);
                }
            }

            if (view != null) {
                parent.addView(view);
                ret = true;

                // Slides the banner out of view after a delay
                Animation animation;
                switch (direction) {
                    case DOWN:
                        // Without animation support the banner is added but never slides away.
                        if (AnimationSupport.canAnimate(activity)) {
                            Handler h = new Handler();
                            // Moves the view down by its own full height (Y from 0 to 1.0 relative
                            // to itself), carrying it below where it started.
                            animation = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

                            animation.setDuration(500);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new SlideOutListener(view));
                            // The 20000 ms delay keeps the banner visible before the 500 ms slide
                            // begins; SlideOutListener receives the animation's events.
                            h.postDelayed(new AnimationStarter(view, animation), 20000);
                        }
                        break;
                    case UP:

                        if (AnimationSupport.canAnimate(activity)) {
                            Handler h = new Handler();
                            // The same slide upward, by minus its own height.
                            animation = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                    -1.0f);
                            animation.setDuration(500);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new SlideOutListener(view));

                            h.postDelayed(new AnimationStarter(view, animation), 20000);

                        }
                        break;
                    // Directions other than UP and DOWN leave the banner in place with no
                    // slide-out.
                    default:
                        break;
                }

            }
        }

        return ret;
    }


}

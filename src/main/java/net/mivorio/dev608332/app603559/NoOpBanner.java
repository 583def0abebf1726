/*
 * Provides a banner that stays inactive: it reports itself disabled, names no layout and show()
 * returns false without adding any view.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class NoOpBanner extends SlideBannerBase {

    protected final boolean onViewInflated(Activity activity, View view) {
        return false;
    }

    protected final boolean isEnabled() {
        return false;
    }

    protected final int getLayoutResId() {
        return 0;
    }

    /**
     * Overrides the base show() entirely, so nothing is inflated and no animation is scheduled.
     */
    public final boolean show(Activity activity, ViewGroup viewgroup, SlideDirection direction) {
        return false;
    }

    public NoOpBanner() {
    }

}

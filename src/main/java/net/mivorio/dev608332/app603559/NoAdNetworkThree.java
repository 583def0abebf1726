/*
 * A SlideBannerBase variant that shows nothing: show, onViewInflated and isEnabled return false in
 * every case.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdNetworkThree extends SlideBannerBase {
	@Override
	public final boolean show(Activity activity, ViewGroup viewGroup, SlideDirection direction)
	{
		return false;
	}

	@Override
	protected final boolean onViewInflated(Activity activity, View view)
	{
		return false;
	}

	@Override
	protected final boolean isEnabled()
	{
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		// A layout id of 0 is Android's null resource value, meaning no layout.
		return 0;
	}
}

/*
 * Inflates a layout into a parent, attaches it and returns the new view.
 */
package net.mivorio.dev608332.app603559;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class ViewInflater {
	/**
	 * Inflates the layout into rootView, which must be a ViewGroup, and returns the inflated view.
	 * A layout id of 0 means there is nothing to inflate, and null is returned.
	 */
	static View inflate(View rootView, int layoutResId) {
		if (layoutResId == 0)
			return null;
		ViewGroup parent = (ViewGroup) rootView;
		// attachToRoot is false so inflate returns the new view rather than the parent; addView
		// then attaches it.
		View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
		parent.addView(view);
		return view;
	}
}

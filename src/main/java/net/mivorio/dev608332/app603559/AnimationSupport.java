/*
 * Tells whether an activity may still have a slide animation scheduled on it.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;

final class AnimationSupport {
	/**
	 * A finishing activity is leaving the screen, so a slide scheduled on it would never be seen.
	 */
	static boolean canAnimate(Activity activity) {
		return !activity.isFinishing();
	}
}

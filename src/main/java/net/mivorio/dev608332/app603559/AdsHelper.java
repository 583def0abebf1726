/*
 * Holds one ad manager and one interstitial helper for every screen, so all screens share the
 * banner scan reset and a single interstitial flow.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;

final class AdsHelper {
	private static final AdManager adManager = new AdManager();
	private static final InterstitialHelper interstitialHelper = new InterstitialHelper();

	/**
	 * The next screen's banner scan starts again from the first fallback network.
	 */
	static void prepare() {
		adManager.resetFallbackIndex();
	}

	static void runAfterInterstitial(Activity activity, Runnable task) {
		interstitialHelper.runAfterInterstitial(activity, task);
	}
}

package net.mivorio.dev608332.app603559;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows a loaded interstitial before a task and runs the task when it closes. With none loaded the
 * task runs at once and one is loaded for the next time.
 */
final class InterstitialHelper extends InterstitialHelperBase {
	InterstitialAd interstitialAd;
	private Runnable pendingTask;
	private boolean loading;

	final void runAfterInterstitial(Activity activity, Runnable task) {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			pendingTask = task;
			currentContext = activity;
			interstitialAd.show();
			return;
		}
		task.run();
		if (!loading) {
			loading = true;
			currentContext = activity;
			// Kept before loadAd, whose listener may clear it at once.
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdListener(new InterstitialListener(this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	final void onLoadFinished() {
		loading = false;
	}

	/**
	 * No ad came, so nothing holds the screen that asked for it.
	 */
	final void onInterstitialFailed() {
		currentContext = null;
	}

	final void onInterstitialClosed() {
		Runnable task = pendingTask;
		pendingTask = null;
		if (task != null)
			task.run();
	}
}

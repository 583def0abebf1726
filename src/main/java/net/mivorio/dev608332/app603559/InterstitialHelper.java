/*
 * Gates a task behind one interstitial ad that is loaded lazily and reused across calls. With an
 * ad loaded, the task waits in pendingTask until onInterstitialClosed. Otherwise it runs at once
 * and, if no ad object exists, a new one starts loading with InterstitialListener reporting back.
 */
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

	final void runAfterInterstitial(Activity activity, Runnable task) {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			pendingTask = task;
			currentContext = activity;
			interstitialAd.show();
			return;
		}
		// Runs first so the task never waits on a load; the ad, once loaded, serves the next call.
		task.run();
		// An ad that is kept but not loaded yet is still loading; a failed or closed one is dropped.
		if (interstitialAd == null) {
			currentContext = activity;
			// Kept before loadAd, whose listener may clear it at once.
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdListener(new InterstitialListener(this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Whether the load ended loaded or not shows in interstitialAd, so nothing is kept here.
	 */
	final void onLoadFinished() {
	}

	/**
	 * No ad came, so nothing holds the screen that asked for it.
	 */
	final void onInterstitialFailed() {
		currentContext = null;
	}

	final void onInterstitialClosed() {
		// Taken and cleared before running, so a second close or a call made by the task cannot
		// run it twice.
		Runnable task = pendingTask;
		pendingTask = null;
		if (task != null)
			task.run();
	}
}

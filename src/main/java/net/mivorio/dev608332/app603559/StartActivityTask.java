/*
 * Wraps one startActivity call so it can run after an interstitial closes.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen start that ActivityLauncher hands to the ad layer, run once any interstitial is gone.
 */
final class StartActivityTask implements Runnable {
	final Activity source;
	final Intent intent;

	StartActivityTask(Activity source, Intent intent) {
		this.source = source;
		this.intent = intent;
	}

	@Override
	public final void run() {
		// Started from the source activity, so the new screen joins that activity's task.
		source.startActivity(intent);
	}
}

/*
 * The contract a banner screen's manager keeps for restarting and advancing the fallback network
 * scan.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.view.View;

/**
 * Hands a banner screen to the next fallback network. Banners keep it as their manager.
 */
public interface FallbackListener {
	void resetFallbackIndex();

	void showNextFallbackNetwork(Activity activity, View rootView);
}

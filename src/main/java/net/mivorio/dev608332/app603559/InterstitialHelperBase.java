/*
 * Holds the context shared by every interstitial helper, as one static field.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;

class InterstitialHelperBase {
	/**
	 * The screen an interstitial is loaded and shown for. InterstitialListener clears it on close.
	 */
	static Context currentContext;
}

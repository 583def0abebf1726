/*
 * Relays interstitial ad events from the ads library to InterstitialHelper. On close, it clears
 * the ad and the shared current context before notifying the helper. On a failed load, it ends the
 * loading state, drops the ad and reports the failure. On a successful load, it only ends the
 * loading state.
 */
package net.mivorio.dev608332.app603559;

import com.google.android.gms.ads.AdListener;

final class InterstitialListener extends AdListener {
   final InterstitialHelper manager;

   InterstitialListener(InterstitialHelper manager) {
      this.manager = manager;
   }

   @Override
   public final void onAdClosed() {
      this.manager.interstitialAd = null;
      InterstitialHelperBase.currentContext = null;
      this.manager.onInterstitialClosed();
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) {
      this.manager.onLoadFinished();
      this.manager.interstitialAd = null;
      this.manager.onInterstitialFailed();
   }

   @Override
   public final void onAdLoaded() {
      this.manager.onLoadFinished();
   }
}

/*
 * Keeps static references to a set of banner networks, forwards activity lifecycle calls to
 * whichever of them exist, and, as a FallbackListener, picks the next fallback banner to inflate
 * under a root view. All state is static, so every AdManager instance shares fallbackIndex and the
 * network objects. showNextFallbackNetwork advances fallbackIndex and scans the indexes up to
 * fallbackLimit. When it selects a network, it inflates that network's layout through ViewInflater
 * and passes the new view to onViewInflated. resetFallbackIndex makes the next scan start again
 * from the first index.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.view.View;

public final class AdManager implements FallbackListener {
	private static final boolean logEnabled = false;
	/**
	 * Highest index the fallback scan will try; the static block below sets it to 9.
	 */
	private static final int fallbackLimit;
	private static final boolean debugEnabled = false;

	private static int slotThree;

	/**
	 * Last index reached by the fallback scan, shared by all instances; with 0, the next scan
	 * begins at 1.
	 */
	private static int fallbackIndex = 0;

	private static BannerNetworkSeven bannerNetworkSeven;
	private static int slotThirty;
	private static NoAdNetworkFive noAdNetworkFive;
	private static BannerNetworkFive bannerNetworkFive;
	private static int slotSixteen;
	private static int slotTwentyFour;
	private static NoAdNetworkFour noAdNetworkFour;
	private static BannerNetworkThree bannerNetworkThree;
	private static int slotSix;
	private static int slotNine;
	private static int slotOne;
	private static BannerNetworkEight bannerNetworkEight;
	private static int slotTen;
	private static int slotTwo;
	private static int slotTwentySix;
	private static LeadBoltBanner leadBoltBanner;
	private static NoAdNetworkTwo noAdNetworkTwo;
	private static int slotFifteen;
	private static int slotEight;
	private static boolean initialized;
	private static BannerNetworkFour bannerNetworkFour;
	private static int slotTwentyFive;
	private static int slotTwelve;
	private static BannerNetworkTwo bannerNetworkTwo;
	private static int slotFive;
	private static int slotTwenty;
	private static int slotEleven;
	private static NoAdNetworkOne noAdNetworkOne;
	private static int slotSeventeen;
	private static int slotThirteen;
	private static int slotTwentyNine;
	private static int slotNineteen;
	private static int slotTwentyThree;
	private static BannerNetworkOne bannerNetworkOne;
	private static int slotTwentyTwo;
	private static int slotTwentySeven;
	private static NoAdNetworkThree noAdNetworkThree;
	private static NoOpBanner noOpBanner;
	private static int slotTwentyEight;
	private static int slotTwentyOne;
	private static int slotFour;
	private static int slotFourteen;
	private static BannerNetworkSix bannerNetworkSix;
	private static int slotEighteen;

	static {
		// With logEnabled false this is Math.max(0, 9), which gives 9; with logEnabled true it
		// would be Math.max(1, 9), still 9.
		fallbackLimit = Math.max(logEnabled ? 1 : 0, 9);
	}

	static {
		// Every slot starts at -1 except slotSeven, which starts at 0.
		slotOne = -1;
		slotTwo = -1;
		slotThree = -1;
		slotFour = -1;
		slotFive = -1;
		slotSix = -1;
		// slotSeven is declared further down, but Java allows a static initializer to assign a
		// field declared later; only reading it here would be rejected.
		slotSeven = 0;
		slotEight = -1;
		slotNine = -1;
		slotTen = -1;
		slotEleven = -1;
		slotTwelve = -1;
		slotThirteen = -1;
		slotFourteen = -1;
		slotFifteen = -1;
		slotSixteen = -1;
		slotSeventeen = -1;
		slotEighteen = -1;
		slotNineteen = -1;
		slotTwenty = -1;
		slotTwentyOne = -1;
		slotTwentyTwo = -1;
		slotTwentyThree = -1;
		slotTwentyFour = -1;
		slotTwentyFive = -1;
		slotTwentySix = -1;
		slotTwentySeven = -1;
		slotTwentyEight = -1;
		slotTwentyNine = -1;
		slotThirty = -1;
		initialized = false;
	}

	private static int slotSeven;

	/**
	 * Each network that has been created gets onAttach with the activity, in a fixed order. Null
	 * entries are skipped, so a network that was never instantiated is not touched.
	 */
	static void notifyCreate(Activity activity) {
		if (bannerNetworkOne != null)
			bannerNetworkOne.onAttach(activity);
		if (noOpBanner != null)
			noOpBanner.onAttach(activity);
		if (bannerNetworkTwo != null)
			bannerNetworkTwo.onAttach(activity);
		if (bannerNetworkThree != null)
			bannerNetworkThree.onAttach(activity);
		if (noAdNetworkOne != null)
			noAdNetworkOne.onAttach(activity);
		if (bannerNetworkFour != null)
			bannerNetworkFour.onAttach(activity);
		if (leadBoltBanner != null)
			leadBoltBanner.onAttach(activity);
		if (bannerNetworkFive != null)
			bannerNetworkFive.onAttach(activity);
		if (noAdNetworkFour != null)
			noAdNetworkFour.onAttach(activity);
		if (bannerNetworkSix != null)
			bannerNetworkSix.onAttach(activity);
		if (noAdNetworkFive != null)
			noAdNetworkFive.onAttach(activity);
		if (bannerNetworkSeven != null)
			bannerNetworkSeven.onAttach(activity);
		if (noAdNetworkThree != null)
			noAdNetworkThree.onAttach(activity);
		if (noAdNetworkTwo != null)
			noAdNetworkTwo.onAttach(activity);
		if (bannerNetworkEight != null)
			bannerNetworkEight.onAttach(activity);
	}

	static void checkNetworks() {
		if (bannerNetworkOne != null) {
			BannerNetworkOne network = bannerNetworkOne;
		}
		if (noOpBanner != null) {
			NoOpBanner network = noOpBanner;
		}
		if (bannerNetworkTwo != null) {
			BannerNetworkTwo network = bannerNetworkTwo;
		}
		if (bannerNetworkThree != null) {
			BannerNetworkThree network = bannerNetworkThree;
		}
		if (noAdNetworkOne != null) {
			NoAdNetworkOne network = noAdNetworkOne;
		}
		if (bannerNetworkFour != null) {
			BannerNetworkFour network = bannerNetworkFour;
		}
		if (leadBoltBanner != null) {
			LeadBoltBanner network = leadBoltBanner;
		}
		if (bannerNetworkFive != null) {
			BannerNetworkFive network = bannerNetworkFive;
		}
		if (noAdNetworkFour != null) {
			NoAdNetworkFour network = noAdNetworkFour;
		}
		if (bannerNetworkSix != null) {
			BannerNetworkSix network = bannerNetworkSix;
		}
		if (noAdNetworkFive != null) {
			NoAdNetworkFive network = noAdNetworkFive;
		}
		if (bannerNetworkSeven != null) {
			BannerNetworkSeven network = bannerNetworkSeven;
		}
		if (noAdNetworkThree != null) {
			NoAdNetworkThree network = noAdNetworkThree;
		}
		if (noAdNetworkTwo != null) {
			NoAdNetworkTwo network = noAdNetworkTwo;
		}
		if (bannerNetworkEight != null) {
			BannerNetworkEight network = bannerNetworkEight;
		}
	}

	/**
	 * Passes the activity to onDetach of each created network, in the same order as notifyCreate,
	 * skipping null entries.
	 */
	static void notifyResume(Activity activity) {
		if (bannerNetworkOne != null)
			bannerNetworkOne.onDetach(activity);
		if (noOpBanner != null)
			noOpBanner.onDetach(activity);
		if (bannerNetworkTwo != null)
			bannerNetworkTwo.onDetach(activity);
		if (bannerNetworkThree != null)
			bannerNetworkThree.onDetach(activity);
		if (noAdNetworkOne != null)
			noAdNetworkOne.onDetach(activity);
		if (bannerNetworkFour != null)
			bannerNetworkFour.onDetach(activity);
		if (leadBoltBanner != null)
			leadBoltBanner.onDetach(activity);
		if (bannerNetworkFive != null)
			bannerNetworkFive.onDetach(activity);
		if (noAdNetworkFour != null)
			noAdNetworkFour.onDetach(activity);
		if (bannerNetworkSix != null)
			bannerNetworkSix.onDetach(activity);
		if (noAdNetworkFive != null)
			noAdNetworkFive.onDetach(activity);
		if (bannerNetworkSeven != null)
			bannerNetworkSeven.onDetach(activity);
		if (noAdNetworkThree != null)
			noAdNetworkThree.onDetach(activity);
		if (noAdNetworkTwo != null)
			noAdNetworkTwo.onDetach(activity);
		if (bannerNetworkEight != null)
			bannerNetworkEight.onDetach(activity);
	}

	static void checkNetworksAgain() {
		if (bannerNetworkOne != null)
			bannerNetworkOne.getClass();
		if (noOpBanner != null)
			noOpBanner.getClass();
		if (bannerNetworkTwo != null)
			bannerNetworkTwo.getClass();
		if (bannerNetworkThree != null)
			bannerNetworkThree.getClass();
		if (noAdNetworkOne != null)
			noAdNetworkOne.getClass();
		if (bannerNetworkFour != null)
			bannerNetworkFour.getClass();
		if (leadBoltBanner != null)
			leadBoltBanner.getClass();
		if (bannerNetworkFive != null)
			bannerNetworkFive.getClass();
		if (noAdNetworkFour != null)
			noAdNetworkFour.getClass();
		if (bannerNetworkSix != null)
			bannerNetworkSix.getClass();
		if (noAdNetworkFive != null)
			noAdNetworkFive.getClass();
		if (bannerNetworkSeven != null)
			bannerNetworkSeven.getClass();
		if (noAdNetworkThree != null)
			noAdNetworkThree.getClass();
		if (noAdNetworkTwo != null)
			noAdNetworkTwo.getClass();
		if (bannerNetworkEight != null)
			bannerNetworkEight.getClass();
	}

	/**
	 * Passes the activity to onDestroy of each created network, in the same fixed order, skipping
	 * null entries.
	 */
	static void notifyPause(Activity activity) {
		if (bannerNetworkOne != null)
			bannerNetworkOne.onDestroy(activity);
		if (noOpBanner != null)
			noOpBanner.onDestroy(activity);
		if (bannerNetworkTwo != null)
			bannerNetworkTwo.onDestroy(activity);
		if (bannerNetworkThree != null)
			bannerNetworkThree.onDestroy(activity);
		if (noAdNetworkOne != null)
			noAdNetworkOne.onDestroy(activity);
		if (bannerNetworkFour != null)
			bannerNetworkFour.onDestroy(activity);
		if (leadBoltBanner != null)
			leadBoltBanner.onDestroy(activity);
		if (bannerNetworkFive != null)
			bannerNetworkFive.onDestroy(activity);
		if (noAdNetworkFour != null)
			noAdNetworkFour.onDestroy(activity);
		if (bannerNetworkSix != null)
			bannerNetworkSix.onDestroy(activity);
		if (noAdNetworkFive != null)
			noAdNetworkFive.onDestroy(activity);
		if (bannerNetworkSeven != null)
			bannerNetworkSeven.onDestroy(activity);
		if (noAdNetworkThree != null)
			noAdNetworkThree.onDestroy(activity);
		if (noAdNetworkTwo != null)
			noAdNetworkTwo.onDestroy(activity);
		if (bannerNetworkEight != null)
			bannerNetworkEight.onDestroy(activity);
	}

	static void onIdle() {
	}

	/**
	 * Instances carry no state of their own; everything they touch is in the static fields.
	 */
	public AdManager() {
	}

	@Override
	public final void resetFallbackIndex() {
		// After this call, the next showNextFallbackNetwork call starts its scan at index 1.
		fallbackIndex = 0;
	}

	@Override
	public final void showNextFallbackNetwork(Activity activity, View rootView) {
		SlideBannerBase adRef = null;
		int orderBase;

		// A null root view ends the call before fallbackIndex is changed.
		if (rootView == null)
			return;
		else {
			// The index is advanced and stored before scanning, so each call starts one past where
			// the previous one left off. For example, fallbackIndex 2 gives a scan that starts at
			// 3.
			orderBase = fallbackIndex + 1;
			fallbackIndex = orderBase;

			
			int index = orderBase;
			do {
				// Once the index passes fallbackLimit, the method returns without inflating
				// anything, and fallbackIndex keeps the value stored before the scan.
				if (index > fallbackLimit) {
					return;
				} else {
					
					// An index selects the LeadBolt banner only when this condition fails. With
					// logEnabled false it never fails, so every index is skipped: from
					// fallbackIndex 0, the scan runs 1 through 10 and returns at 10 > 9.
					if (!(logEnabled && index == -1)) {
						index++;
						continue;
					}

					// Storing the chosen index makes the next call continue after it.
					fallbackIndex = index;

					// The banner is created on first selection and reused afterward, so lifecycle
					// forwarding then reaches it as well.
					if (leadBoltBanner == null)
						leadBoltBanner = new LeadBoltBanner();

					adRef = leadBoltBanner;

					// The banner gets a back reference to this manager, and the shown flag marks
					// it as displayed before its view exists.
					adRef.manager = this;
					adRef.shown = true;

					break;
				}
			} while (true);

			if (adRef != null) {
				// The selected network's layout is inflated into the root view; if inflation
				// yields no view, onViewInflated is not called.
				int layoutResId = adRef.getLayoutResId();
				View adView = ViewInflater.inflate(rootView, layoutResId);
				if (adView != null) {
					adRef.onViewInflated(activity, adView);
				}
			}
		}
	}
}

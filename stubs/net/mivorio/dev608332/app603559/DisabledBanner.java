// Stand-ins for the banner ad networks that AdManager names (their SDKs are not served here): each
// is a disabled banner with no layout, so the fallback scan never shows one.
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.view.View;

abstract class DisabledBanner extends SlideBannerBase {
	protected final boolean onViewInflated(Activity activity, View view) {
		return false;
	}

	protected final boolean isEnabled() {
		return false;
	}

	protected final int getLayoutResId() {
		return 0;
	}
}

final class BannerNetworkOne extends DisabledBanner {
}

final class BannerNetworkTwo extends DisabledBanner {
}

final class BannerNetworkThree extends DisabledBanner {
}

final class BannerNetworkFour extends DisabledBanner {
}

final class BannerNetworkFive extends DisabledBanner {
}

final class BannerNetworkSix extends DisabledBanner {
}

final class BannerNetworkSeven extends DisabledBanner {
}

final class BannerNetworkEight extends DisabledBanner {
}

final class LeadBoltBanner extends DisabledBanner {
}

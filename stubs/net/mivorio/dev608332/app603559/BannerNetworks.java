// Stand-ins for the banner ad networks that AdManager names (their SDKs are not served here): each
// is a banner that never shows, as NoOpBanner is, so the fallback scan never shows one.
package net.mivorio.dev608332.app603559;

final class BannerNetworkOne extends NoOpBanner {
}

final class BannerNetworkTwo extends NoOpBanner {
}

final class BannerNetworkThree extends NoOpBanner {
}

final class BannerNetworkFour extends NoOpBanner {
}

final class BannerNetworkFive extends NoOpBanner {
}

final class BannerNetworkSix extends NoOpBanner {
}

final class BannerNetworkSeven extends NoOpBanner {
}

final class BannerNetworkEight extends NoOpBanner {
}

final class LeadBoltBanner extends NoOpBanner {
}

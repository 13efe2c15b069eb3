// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

import android.content.Context;

/** An ad that the app lays out itself, through NativeAdView.render. */
public class NativeAd extends LoadedAd {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfigBuilder buildLoadAdConfig() {
        return new LoadAdConfigBuilder();
    }

    /** Loads the ad; only the listener of the given config hears of it. */
    public void loadAd(LoadAdConfig config) {
        listener = config.adListener;
        // onMediaDownloaded is never called here, while the SDK calls it once the ad's media has
        // downloaded.
        loadAd();
    }

    /** What one load reports to. */
    public static class LoadAdConfig {
        NativeAdListener adListener;
    }

    public static class LoadAdConfigBuilder {
        final LoadAdConfig config = new LoadAdConfig();

        public LoadAdConfigBuilder withAdListener(NativeAdListener adListener) {
            config.adListener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return config;
        }
    }
}

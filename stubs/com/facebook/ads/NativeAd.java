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

    public class LoadAdConfigBuilder {
        public LoadAdConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }
    }
}

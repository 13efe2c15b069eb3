// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad that is closed as soon as it shows. */
public class InterstitialAd extends LoadedAd {
    /**
     * Both arguments are ignored, while the SDK requests ads for the placement ID.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
        mainThread.post(() -> {
            InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
            if (interstitialListener != null) {
                interstitialListener.onInterstitialDisplayed(this);
                interstitialListener.onInterstitialDismissed(this);
            }
        });
    }
}

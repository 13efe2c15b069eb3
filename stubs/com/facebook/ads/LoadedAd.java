// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the full-screen and native ads share: loadAd reports onAdLoaded on the main thread. */
abstract class LoadedAd implements Ad {
    final Handler mainThread = new Handler(Looper.getMainLooper());
    AdListener listener;
    boolean loaded;

    public void loadAd() {
        mainThread.post(() -> {
            loaded = true;
            if (listener != null) {
                // No impression or click is ever reported, unlike in the SDK.
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}

// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: a grey bar of the size's height once loaded. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Ignores placementId and tells no listener, while the SDK's AdView requests an ad and reports
     * to its listener.
     */
    public void loadAd() {
        post(() -> setBackgroundColor(Color.LTGRAY));
    }

    public void destroy() {
        // Nothing is loading or refreshing here, so there is nothing to let go of.
    }
}

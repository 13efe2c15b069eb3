/*
 * Renders the abc_Home native ad when the ads SDK reports it loaded and appends it to the
 * native_ad_container layout. The other callbacks are no-ops.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

class HomeNativeAdListener implements NativeAdListener {
    final abc_Home home;

    HomeNativeAdListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The view is added at full width and 800 pixels tall. A second
        // onAdLoaded would add a second view.
        View view = NativeAdView.render(home, home.nativeAd);
        ((LinearLayout) home.findViewById(R.id.native_ad_container))
                .addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
    }

    /**
     * A load failure is ignored, so no view is added and the container keeps its current children.
     */
    @Override
    public void onError(Ad ad, AdError e) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

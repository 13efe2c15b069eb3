/*
 * Renders the First activity's native ad into its native_ad_container layout once the ads SDK
 * reports the ad loaded. The other callbacks do nothing, so a failed load leaves the container as
 * it was.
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

class FirstNativeAdListener implements NativeAdListener {
    final First activity;

    FirstNativeAdListener(First first) {
        activity = first;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The rendered view is added at full width and 800 pixels tall, after whatever children
        // the container already holds.
        View view = NativeAdView.render(activity, activity.nativeAd);
        ((LinearLayout) activity.findViewById(R.id.native_ad_container))
                .addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
    }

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

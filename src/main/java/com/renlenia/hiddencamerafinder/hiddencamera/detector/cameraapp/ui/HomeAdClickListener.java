/*
 * Counts each click on an abc_Home button. If an interstitial is loaded and the counter allows it,
 * the ad is shown. Otherwise abc_MainActivity opens at once and another ad is requested.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

class HomeAdClickListener implements View.OnClickListener {
    final abc_Home home;

    HomeAdClickListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        AdFrequencyCounter.incrementCount();
        if (home.interstitialAd.isAdLoaded() && AdFrequencyCounter.shouldShowAd()) {
            home.interstitialAd.show();
            AdFrequencyCounter.clearShowAd();
        } else {
            Intent intent = new Intent(home, abc_MainActivity.class);
            home.startActivity(intent);
            home.interstitialAd.loadAd();
        }
        // This is recorded in both branches so HomeAdListener can replay the click when the ad
        // closes, and the cast requires the clicked view to be an ImageView.
        home.clickedButton = (ImageView) view;
    }
}

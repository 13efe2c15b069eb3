/*
 * Counts each click on an OutSide button. If an interstitial is loaded and the counter allows it,
 * the ad is shown. Otherwise abc_ScrollingActivity opens immediately and another ad is requested.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

class OutSideAdClickListener implements View.OnClickListener {
    final OutSide outSide;

    OutSideAdClickListener(OutSide side) {
        outSide = side;
    }

    @Override
    public void onClick(View view) {
        AdFrequencyCounter.incrementCount();
        if (outSide.interstitialAd.isAdLoaded() && AdFrequencyCounter.shouldShowAd()) {
            outSide.interstitialAd.show();
            AdFrequencyCounter.clearShowAd();
        } else {
            Intent intent = new Intent(outSide, abc_ScrollingActivity.class);
            outSide.startActivity(intent);
            outSide.interstitialAd.loadAd();
        }
        // Recorded in both branches so OutSideAdListener can replay the click on dismissal, and
        // the cast requires the clicked view to be an ImageView.
        outSide.clickedButton = (ImageView) view;
    }
}

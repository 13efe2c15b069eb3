/*
 * Logs the OutSide interstitial's callbacks under outSide.tag. When the ad is dismissed, it
 * replays the button click the ad interrupted and then requests the next ad. The pending click
 * comes from outSide.clickedButton, which OutSideAdClickListener sets.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class OutSideAdListener implements InterstitialAdListener {
    final OutSide outSide;

    OutSideAdListener(OutSide side) {
        outSide = side;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(outSide.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(outSide.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError e) {
        Log.e(outSide.tag, "Interstitial ad failed to load: " + e.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Repeat the click that was interrupted by the ad
        if (outSide.clickedButton != null) {
            outSide.clickedButton.performClick();
            // The replayed click runs its listener synchronously, and that listener may store the
            // button again, so clearing it afterwards stops the same click from being replayed
            // twice.
            outSide.clickedButton = null;
            // If the replayed click passed through OutSideAdClickListener, that listener called
            // incrementCount, and this call offsets it.
            AdFrequencyCounter.decrementCount();
        }
        // A new ad is requested after every dismissal, whether or not a click was pending.
        outSide.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(outSide.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(outSide.tag, "Interstitial ad impression logged!");
    }
}

/*
 * Logs the abc_Home interstitial's callbacks under home.tag. On dismissal it replays the button
 * click that the ad interrupted, then starts loading the next ad. It shares home.clickedButton
 * with HomeAdClickListener, which sets it.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class HomeAdListener implements InterstitialAdListener {
    final abc_Home home;

    HomeAdListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(home.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(home.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError e) {
        Log.e(home.tag, "Interstitial ad failed to load: " + e.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Repeat the click that was interrupted by the ad
        if (home.clickedButton != null) {
            home.clickedButton.performClick();
            // performClick calls the button's listener synchronously, and that listener may set
            // clickedButton again, so clearing it afterwards keeps the next dismissal from
            // replaying the same click.
            home.clickedButton = null;
            // If the replayed click went through HomeAdClickListener, that listener called
            // incrementCount, and this call offsets it.
            AdFrequencyCounter.decrementCount();
        }
        // This loads the next ad after every dismissal, including one with no pending click.
        home.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(home.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(home.tag, "Interstitial ad impression logged!");
    }
}

/*
 * Reports the interstitial ad's lifecycle for a First activity. Most callbacks only write a log
 * line under the activity's tag. Dismissal replays the click the ad interrupted and then requests
 * the next ad. The state involved lives in the activity's clickedButton and interstitialAd fields.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FirstAdListener implements InterstitialAdListener {
    final First activity;

    FirstAdListener(First first) {
        activity = first;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError e) {
        Log.e(activity.tag, "Interstitial ad failed to load: " + e.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Repeat the click that was interrupted by the ad
        if (activity.clickedButton != null) {
            activity.clickedButton.performClick();
            // performClick runs the button's click listener synchronously, so any value that
            // listener stores back into clickedButton is cleared here and is not replayed on a
            // later dismissal.
            activity.clickedButton = null;
            AdFrequencyCounter.decrementCount();
        }
        // This runs whether or not a click was replayed, so a new ad is requested after every
        // dismissal.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}

/*
 * An entry screen that loads a native ad and an interstitial as soon as it is created, and offers
 * two buttons that open store listings through ACTION_VIEW intents. Its start handler moves the
 * shared AdFrequencyCounter on each tap. It shows the interstitial only when an ad is loaded and
 * the counter's flag is set, and then clears the flag. Otherwise it opens abc_Home and requests a
 * fresh interstitial. Both ad objects are created in onCreate and released in onDestroy.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class First extends AppCompatActivity {

    InterstitialAd interstitialAd;
    Button clickedButton;
    final String tag = abc_Home.class.getSimpleName();

    NativeAd nativeAd;
    public void add1_emf(View view) {
        Intent play = new Intent(Intent.ACTION_VIEW);
        play.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.emf.detector.emffinder"));
        startActivity(play);
    }

    public void add2_stud(View view) {
        Intent play = new Intent(Intent.ACTION_VIEW);
        play.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.newstudfinder.metaldetector"));
        startActivity(play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        loadNativeAd();
        interstitialAd = new InterstitialAd(this,getString(R.string.inter_id));
        interstitialAd.setAdListener(new FirstAdListener(this));

        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
        // Both fields are assigned during onCreate, nativeAd through loadNativeAd, so they are
        // non-null here once creation has finished.
        nativeAd.destroy();
    }

    private void loadNativeAd(){
        nativeAd = new NativeAd(this, getString(R.string.native_id));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FirstNativeAdListener(this)).build());
    }


    public void start(View view){
        AdFrequencyCounter.incrementCount();
        // Both conditions must hold. If nothing else has changed the counter, the third tap here
        // is the first one that can show the ad (count goes 2, 3, 4).
        if(interstitialAd.isAdLoaded() && AdFrequencyCounter.shouldShowAd()){
            interstitialAd.show();
            // Clearing the flag makes the next show wait for the count to reach another multiple
            // of four.
            AdFrequencyCounter.clearShowAd();
        }
        else {
            // This branch navigates directly and reloads the interstitial, so a later tap can find
            // it loaded.
            startActivity(new Intent(this,abc_Home.class));
            interstitialAd.loadAd();
        }
        clickedButton = (Button)view;
    }
}

/*
 * A screen with a 50dp banner inside the banner_Main container and four image buttons, plus an
 * interstitial that is loaded when the screen is created. The first button gets an ad-click
 * listener, and the other three each get their own open-activity listener. All four listeners are
 * built with this activity. Both ads are released when the activity is destroyed.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class OutSide extends AppCompatActivity {
    InterstitialAd interstitialAd;
    AdView bannerAd;
    ImageView clickedButton, btn1Image, btn2Image, btn3Image,btn4Image;
    final String tag = abc_Home.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outside);
        // The banner is built in code and then added to the container from the layout before it is
        // loaded.
        bannerAd = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_Main);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        btn1Image = findViewById(R.id.btn_1);
        btn2Image = findViewById(R.id.btn_2);
        btn3Image = findViewById(R.id.btn_3);
        btn4Image = findViewById(R.id.btn_4);


        interstitialAd = new InterstitialAd(this,getString(R.string.inter_id));
        interstitialAd.setAdListener(new OutSideAdListener(this));

        // The load starts right away, so the ad may already be available when one of the buttons
        // is tapped.
        interstitialAd.loadAd();


        // Only the first button is wired to the ad listener. Buttons 2 to 4 use separate
        // listeners.
        btn1Image.setOnClickListener(new OutSideAdClickListener(this));

        btn2Image.setOnClickListener(new OutSideOpenActivity2Listener(this));

        btn3Image.setOnClickListener(new OutSideOpenActivity3Listener(this));

        btn4Image.setOnClickListener(new OutSideOpenActivity4Listener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bannerAd.destroy();
        interstitialAd.destroy();
    }

}

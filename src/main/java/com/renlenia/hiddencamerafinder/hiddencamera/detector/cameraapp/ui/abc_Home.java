/*
 * The home screen, which loads a native ad and an interstitial when it is created. It wires three
 * image buttons to listeners built with this activity: the first to an ad-click listener, the
 * second to one that opens detection, and the third to one that opens the outside screen. The back
 * action is replaced by a rating dialog whose Ok and Close buttons each get their own listener.
 * Both ads are released when the activity is destroyed.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import dev.shreyaspatil.MaterialDialog.MaterialDialog;

public class abc_Home extends AppCompatActivity  {

    InterstitialAd interstitialAd;
    ImageView clickedButton, camButton1, camButton2, camButton3;
    NativeAd nativeAd;
    private View placeholderView = null;
    final String tag = abc_Home.class.getSimpleName();
    MaterialDialog rateDialog;


    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.native_id));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new HomeNativeAdListener(this)).build());
    }


    /**
     * super.onBackPressed is not called, so back only opens this dialog. Each press builds and
     * shows a new one and stores it in rateDialog.
     */
    @Override
    public void onBackPressed() {
        MaterialDialog.Builder rateDialogBuilder = new MaterialDialog.Builder(this);
        rateDialogBuilder.setTitle("RateUs!");
        rateDialogBuilder.setAnimation(R.raw.love);
        rateDialogBuilder.setMessage("Rate Us! Five Star");
        // With cancelling off, back presses and outside touches do not dismiss the dialog; only
        // its two buttons can.
        rateDialogBuilder.setCancelable(false);
        rateDialogBuilder.setPositiveButton("Ok", new HomeExitListener(this));
        rateDialogBuilder.setNegativeButton("Close", new RateDialogCloseListener(this));

        rateDialog = rateDialogBuilder.build();
        rateDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        camButton1 = findViewById(R.id.btn_Came1);
        camButton2 = findViewById(R.id.btn_Cam2);
        camButton3 = findViewById(R.id.btn_Cam3);


        loadNativeAd();


        interstitialAd = new InterstitialAd(this, getString(R.string.inter_id));
        interstitialAd.setAdListener(new HomeAdListener(this));

        interstitialAd.loadAd();


        // The interstitial load above starts before any of these listeners can run.
        camButton1.setOnClickListener(new HomeAdClickListener(this));

        camButton2.setOnClickListener(new HomeOpenDetectListener(this));

        camButton3.setOnClickListener(new HomeOpenOutSideListener(this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
        nativeAd.destroy();
    }


}

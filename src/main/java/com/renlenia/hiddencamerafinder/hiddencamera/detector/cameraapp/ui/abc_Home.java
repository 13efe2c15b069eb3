package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class abc_Home extends AppCompatActivity  {

    InterstitialAd interstitialAd;
    ImageView spareImage, camButton1, camButton2, camButton3;
    NativeAd nativeAd;
    private View placeholderView = null;
    final String tag = abc_Home.class.getSimpleName();
    /**
     * Kept as a field so the dialog shown on back press stays referenced.
     */
    c.b.a.d_2 rateDialog;


    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.native_id));
        nativeAd.buildLoadAdConfig().withAdListener(new HomeNativeAdListener(this));
        nativeAd.loadAd();
    }


    @Override
    public void onBackPressed() {
        c.b.a.d_2.a_2 rateDialogBuilder = new c.b.a.d_2.a_2(this);
        rateDialogBuilder.b("RateUs!");
        rateDialogBuilder.a(R.raw.love);
        rateDialogBuilder.a("Rate Us! Five Star");
        // False is passed to the builder before the buttons are added.
        rateDialogBuilder.a(false);
        rateDialogBuilder.b("Ok", new RateDialogOkListener(this));
        rateDialogBuilder.a("Close", new RateDialogCloseListener(this));

        rateDialog = rateDialogBuilder.a();
        rateDialog.b();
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
        interstitialAd.setAdListener(new HomeInterstitialListener(this));

        interstitialAd.loadAd();


        camButton1.setOnClickListener(new CamButton1ClickListener(this));

        camButton2.setOnClickListener(new CamButton2ClickListener(this));

        camButton3.setOnClickListener(new CamButton3ClickListener(this));


    }


}

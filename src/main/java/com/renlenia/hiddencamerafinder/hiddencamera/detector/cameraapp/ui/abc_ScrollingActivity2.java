package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

public class abc_ScrollingActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guid2);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The toolbar must be installed as the action bar before this call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

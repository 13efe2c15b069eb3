/*
 * Shows the activity_guid layout with its toolbar installed as the support action bar, and turns
 * on that bar's up button.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

public class abc_ScrollingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This must run first, because getSupportActionBar below returns the toolbar installed
        // here.
        setSupportActionBar(toolbar);

        // Enables the up button on the support action bar set just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


}

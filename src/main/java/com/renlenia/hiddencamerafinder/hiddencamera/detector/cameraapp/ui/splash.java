/*
 * Shows the activity_splash_act layout, then after delayMillis (5000 ms) hands control to
 * SplashDelayRunnable, which opens First.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

public class splash extends Activity {
    Context context;
    Handler handler;
    int delayMillis = 5000;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_act);
        context = this;
        handler = new Handler();
        // new Handler() binds to the looper of the calling thread. onCreate runs on the main
        // thread, so the runnable runs there about 5 seconds later.
        new Handler().postDelayed(new SplashDelayRunnable(this), delayMillis);
    }
}

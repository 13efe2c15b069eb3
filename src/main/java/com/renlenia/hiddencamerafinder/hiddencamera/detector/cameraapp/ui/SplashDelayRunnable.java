/*
 * Ends the splash screen by starting First and then finishing the splash activity, so Back from
 * First does not return to it.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;

class SplashDelayRunnable implements Runnable {
    final splash splash;

    SplashDelayRunnable(splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, First.class));
        splash.finish();
    }
}

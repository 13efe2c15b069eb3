/*
 * Opens the OutSide screen from abc_Home through an explicit intent with no extras, without
 * counting the click or showing any ad.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;

class HomeOpenOutSideListener implements View.OnClickListener {
    final abc_Home home;

    HomeOpenOutSideListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, OutSide.class);
        home.startActivity(intent);
    }
}

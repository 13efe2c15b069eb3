/*
 * Opens abc_Detect_Came_Act from abc_Home through an explicit intent with no extras, without
 * counting the click or showing any ad.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;

class HomeOpenDetectListener implements View.OnClickListener {
    final abc_Home home;

    HomeOpenDetectListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, abc_Detect_Came_Act.class);
        home.startActivity(intent);
    }
}

/*
 * Opens abc_ScrollingActivity4 from the OutSide screen through an explicit intent without extras,
 * and no ad or counter is involved.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;

class OutSideOpenActivity4Listener implements View.OnClickListener {
    final OutSide outSide;

    OutSideOpenActivity4Listener(OutSide side) {
        outSide = side;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outSide, abc_ScrollingActivity4.class);
        outSide.startActivity(intent);
    }
}

/*
 * Opens abc_ScrollingActivity3 from the OutSide screen through an explicit intent without extras,
 * and no ad or counter is involved.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;

class OutSideOpenActivity3Listener implements View.OnClickListener {
    final OutSide outSide;

    OutSideOpenActivity3Listener(OutSide side) {
        outSide = side;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outSide, abc_ScrollingActivity3.class);
        outSide.startActivity(intent);
    }
}

/*
 * Opens abc_ScrollingActivity2 from the OutSide screen through an explicit intent without extras,
 * and no ad or counter is involved.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.content.Intent;
import android.view.View;

class OutSideOpenActivity2Listener implements View.OnClickListener {
    final OutSide outSide;

    OutSideOpenActivity2Listener(OutSide side) {
        outSide = side;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outSide, abc_ScrollingActivity2.class);
        outSide.startActivity(intent);
    }
}

/*
 * Handles the exit dialog's button for abc_Home by closing the rate dialog and finishing the
 * task's activities. The dialog and which arguments are not used.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

class HomeExitListener implements AbstractDialog.OnClickListener {
    final abc_Home home;

    HomeExitListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // rateDialog.dismiss() runs first, then finishAffinity() closes this task's whole activity
        // stack.
        home.rateDialog.dismiss();
        home.finishAffinity();
    }
}

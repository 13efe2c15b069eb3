/*
 * Click handler that keeps the abc_Home it was built with and, on any click, dismisses that
 * activity's rateDialog field, ignoring the dialog and which arguments passed in.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

/**
 * "Close" callback for abc_Home's rating dialog: it dismisses the dialog and Home stays.
 */
class RateDialogCloseListener implements AbstractDialog.OnClickListener {
    final abc_Home home;

    RateDialogCloseListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        home.rateDialog.dismiss();
    }
}

package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

/**
 * Confirm callback for abc_Home's exit dialog.
 */
class HomeExitListener implements c.b.a.c_2.a_2 {
    final abc_Home home;

    HomeExitListener(abc_Home home) {
        this.home = home;
    }

    @Override
    public void a(c.b.a.a.a_2 dialog, int which) {
        // rateDialog.a() runs first, then finishAffinity() closes this task's whole activity
        // stack.
        home.rateDialog.a();
        home.finishAffinity();
    }
}

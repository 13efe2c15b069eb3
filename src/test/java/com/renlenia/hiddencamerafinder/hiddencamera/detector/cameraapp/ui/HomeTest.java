/*
 * Robolectric tests for abc_Home. The btn_Cam2 and btn_Cam3 buttons open the camera detector and
 * OutSide directly, and btn_Came1 opens the magnetic detector through the ad gate. Pressing back
 * shows a non-cancelable rating dialog instead of leaving. backPressed presses back, runs posted
 * work and requires the newest dialog to be showing and not cancelable. The dialog tests then
 * check its texts and animation, that Ok finishes Home, and that Close only dismisses it.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    abc_Home home;

    @Before
    public void open() {
        Screens.resetAdCounter();
        home = Robolectric.buildActivity(abc_Home.class).setup().get();
    }

    @Test
    public void buttonsOpenTheDetectorsAndOutSide() {
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.native_ad_container)).getChildCount());
        home.findViewById(R.id.btn_Cam2).performClick();
        // Screens.started consumes each started intent, so the next click is read on its own.
        assertEquals(abc_Detect_Came_Act.class.getName(), Screens.started(home));
        home.findViewById(R.id.btn_Cam3).performClick();
        assertEquals(OutSide.class.getName(), Screens.started(home));

        // The gated button is checked last, after a counter reset in @Before, because the gate
        // expects a fresh count.
        Screens.assertAdGate(home, home.findViewById(R.id.btn_Came1), abc_MainActivity.class);
        assertNull(home.clickedButton);
    }

    @Test
    public void backShowsTheRatingDialogThatBackDoesNotCancel() throws InterruptedException {
        Dialog dialog = backPressed();
        Screens.withText(dialog.getWindow(), "RateUs!");
        Screens.withText(dialog.getWindow(), "Rate Us! Five Star");
        LottieAnimationView animation = home.rateDialog.getAnimationView();
        assertEquals(View.VISIBLE, animation.getVisibility());
        // The composition is not there at once, so this polls up to 100 times at 20 ms (about 2
        // s), letting main-thread work run between tries.
        for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertEquals(1, animation.getComposition().getLayers().size());
        // Back on a non-cancelable dialog leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void okClosesTheTask() {
        Dialog dialog = backPressed();
        Screens.withText(dialog.getWindow(), "Ok").performClick();
        assertFalse(dialog.isShowing());
        // Ok goes beyond dismissing: Home itself is finishing afterwards.
        assertTrue(home.isFinishing());
    }

    @Test
    public void closeDismissesTheDialogAndHomeStays() {
        Dialog dialog = backPressed();
        Screens.withText(dialog.getWindow(), "Close").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    private Dialog backPressed() {
        home.onBackPressed();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }
}

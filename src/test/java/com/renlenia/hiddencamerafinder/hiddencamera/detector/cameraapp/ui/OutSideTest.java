/*
 * Robolectric tests for OutSide, the screen of four guide buttons. btn_2 to btn_4 open
 * abc_ScrollingActivity2 to 4 directly, and btn_1 opens abc_ScrollingActivity through the ad gate.
 * The second test opens every guide and checks three things: the toolbar is the action bar, Up is
 * enabled and handled, and the parent activity is OutSide.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;
import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutSideTest {
    OutSide outSide;

    @Before
    public void open() {
        Screens.resetAdCounter();
        outSide = Robolectric.buildActivity(OutSide.class).setup().get();
    }

    @Test
    public void buttonsOpenTheGuidesAndTheFirstThroughTheAdGate() {
        LinearLayout banner = outSide.findViewById(R.id.banner_Main);
        // The banner's first child must be the ad view placed at creation.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        outSide.findViewById(R.id.btn_2).performClick();
        assertEquals(abc_ScrollingActivity2.class.getName(), Screens.started(outSide));
        outSide.findViewById(R.id.btn_3).performClick();
        assertEquals(abc_ScrollingActivity3.class.getName(), Screens.started(outSide));
        outSide.findViewById(R.id.btn_4).performClick();
        assertEquals(abc_ScrollingActivity4.class.getName(), Screens.started(outSide));

        // The gated button is tapped last, after the ungated ones, and the gate expects the count
        // as @Before reset it.
        Screens.assertAdGate(outSide, outSide.findViewById(R.id.btn_1), abc_ScrollingActivity.class);
        assertNull(outSide.clickedButton);
    }

    @Test
    public void guideScreensGoUpToOutSide() {
        int[] buttons = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4};
        Class<?>[] guides = {abc_ScrollingActivity.class, abc_ScrollingActivity2.class,
                abc_ScrollingActivity3.class, abc_ScrollingActivity4.class};
        for (int i = 0; i < guides.length; i++) {
            outSide.findViewById(buttons[i]).performClick();
            // asSubclass narrows the Class<?> entry so Screens.next can return it as an
            // AppCompatActivity.
            AppCompatActivity guide = Screens.next(outSide, guides[i].asSubclass(AppCompatActivity.class));
            Toolbar toolbar = guide.findViewById(R.id.toolbar);
            ActionBar actionBar = guide.getSupportActionBar();
            // A title set on the action bar shows on the toolbar only if setSupportActionBar
            // installed that toolbar.
            actionBar.setTitle("Guide");
            assertEquals("Guide", toolbar.getTitle());
            // Up is on only if DISPLAY_HOME_AS_UP is among the action bar's display option bits.
            assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

            // Up is taken (the host then returns to the parent that the manifest names).
            assertTrue(shadowOf(guide).clickMenuItem(android.R.id.home));
            assertEquals(OutSide.class.getName(),
                    guide.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}

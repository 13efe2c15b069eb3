/*
 * Robolectric tests for First, the screen the splash hands off to. Its native ad container gets
 * one child reading Ad, and its Start button opens abc_Home through the shared ad gate. The two
 * store buttons fire ACTION_VIEW intents at the listing pages. The @Before step resets
 * AdFrequencyCounter's static count and flag so every test starts the gate from a fresh count.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    First first;

    @Before
    public void open() {
        Screens.resetAdCounter();
        first = Robolectric.buildActivity(First.class).setup().get();
    }

    @Test
    public void nativeAdLandsInItsContainer() {
        LinearLayout container = first.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void startOpensHomeAndTheThirdTapShowsTheInterstitialFirst() {
        Screens.assertAdGate(first, Screens.withText(first.getWindow(), "Start"), abc_Home.class);
        // After the gate's replayed tap, First is left holding no pending clicked button.
        assertNull(first.clickedButton);
    }

    @Test
    public void storeButtonsOpenTheirPages() {
        Screens.withText(first.getWindow(), "EMF Detector").performClick();
        // getNextStartedActivity consumes the intent it returns, so each click is checked against
        // its own intent.
        Intent emf = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, emf.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.emf.detector.emffinder",
                emf.getDataString());

        Screens.withText(first.getWindow(), "Stud Finder").performClick();
        Intent stud = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, stud.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.newstudfinder.metaldetector",
                stud.getDataString());
    }
}

/*
 * Helpers shared by the screen tests. They read the intent a screen started last through its
 * Robolectric shadow, build the target activity from that intent and find views by text in an
 * activity's or a dialog's window. They also drain the main looper, and they drive and reset
 * AdFrequencyCounter's static state. started and next consume the intent they read, so a test
 * reads once after each click before clicking again.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Moves through the app as a user does: what a screen starts is the next screen. */
final class Screens {
    private Screens() {
    }

    /** Builds the activity that {@code from} started last, after checking that it is {@code expected}. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong target fails here, before any activity is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The class name of the activity that {@code from} started last, or null. */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started, which is how assertAdGate recognizes the tap that shows
        // an ad.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The view in a window (an activity's or a dialog's) whose text is {@code text}. */
    static View withText(Window window, String text) {
        ArrayList<View> found = new ArrayList<>();
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the text; the text itself is the failure message.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** Lets what the app posted to the main thread run, as the stand-in's ad callbacks are. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps {@code button} three times from a fresh count: the first two taps open {@code target},
     * the third shows the interstitial instead, and its dismissal repeats the tap, which opens
     * {@code target} and steps the count back.
     */
    static void assertAdGate(Activity activity, View button, Class<? extends Activity> target) {
        // From a fresh count the first two taps are not gated, each opening the target; idle runs
        // whatever each tap posted.
        for (int tap = 0; tap < 2; tap++) {
            button.performClick();
            assertEquals(target.getName(), started(activity));
            idle();
        }
        button.performClick();
        // The third tap starts nothing, and the flag is already down by the time the ad is
        // showing.
        assertNull(started(activity));
        assertFalse(AdFrequencyCounter.shouldShowAd());
        idle();
        // Idling runs the posted dismissal, whose replayed tap opens the target. From 1, three
        // taps bring the count to 4, and the replay's step back cancels its own increment, so it
        // stays at 4.
        assertEquals(target.getName(), started(activity));
        assertEquals(4, AdFrequencyCounter.count);
    }

    /** The ad gate's cadence, as a fresh start of the app has it. */
    static void resetAdCounter() {
        // The static count is written directly, and clearShowAd drops a flag an earlier test may
        // have left up.
        AdFrequencyCounter.count = 1;
        AdFrequencyCounter.clearShowAd();
    }
}

/*
 * A single Robolectric test follows the app from its launcher activity to First. The launcher is
 * taken from the package manager's launch intent rather than named in the test. The splash is
 * built with that intent, the main looper is advanced past its delay, and First is built from the
 * intent the splash started. Each screen's class name and visible texts are printed to standard
 * output.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start: the activity that the manifest names as launcher, the 5 s splash, and the
 * screen it reaches, printed as its activity and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensFirstAfterTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes only from the launch intent, so it is loaded by name and
        // narrowed to Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        print(splash);

        // Advancing the main looper's clock by 5000 ms runs the splash's delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        First first = Screens.next(splash, First.class);
        // The splash finishes itself, so back from First does not return to it.
        assertTrue(splash.isFinishing());
        print(first);
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Only TextViews that are shown are printed; ViewGroups are walked depth-first in child
        // order, even hidden ones, but the texts inside them fail isShown.
        if (view instanceof TextView && view.isShown()) {
            texts.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Robolectric tests for abc_MainActivity, the magnetometer screen reached through Home's
 * btn_Came1. A fake magnetometer and the beep's media info are registered before the screen is
 * built. read then sends one field vector to the registered listeners and returns the banner text.
 * The tests check the magnitude shown, the needle's rotate animation and the banner message on
 * each side of each threshold. They also check that no beep plays at magnitudes 30 and 140 while
 * 31 does beep. Pausing must unregister the screen as a sensor listener, and resuming must
 * register it again.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MagneticDetectorTest {
    ActivityController<abc_MainActivity> controller;
    abc_MainActivity detector;
    SensorManager sensors;
    Sensor magnetometer;

    @Before
    public void open() {
        // The device's part: the beep's media and a magnetometer.
        Context app = RuntimeEnvironment.getApplication();
        // The media player shadow needs info registered for the beep's resource URI; this gives a
        // 200 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.beep), new ShadowMediaPlayer.MediaInfo(200, 0));
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensor is added before the screen is built, so the screen can find it when it
        // registers.
        shadowOf(sensors).addSensor(magnetometer);

        // Opened from Home's first button, as a user reaches it.
        Screens.resetAdCounter();
        abc_Home home = Robolectric.buildActivity(abc_Home.class).setup().get();
        home.findViewById(R.id.btn_Came1).performClick();
        // Building from the intent Home started reaches the screen as a user does; after the
        // counter reset, this first tap is not the one the ad gate intercepts.
        controller = Robolectric.buildActivity(abc_MainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        detector = controller.get();
    }

    private String read(float x, float y, float z) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {x, y, z}).build());
        return ((TextView) detector.findViewById(R.id.banner_txt)).getText().toString();
    }

    private boolean beeping() {
        // An absent player counts as silent.
        return detector.mediaPlayer != null
                && shadowOf(detector.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void readingShowsTheFieldTurnsTheNeedleAndBeeps() {
        assertTrue(((LinearLayout) detector.findViewById(R.id.banner_Main)).getChildAt(0) instanceof AdView);
        // The vector (30, 40, 0) has magnitude 50, which the value field then shows.
        assertEquals("COMPUTER/TV/MOBILE DETECTED", read(30, 40, 0));
        assertEquals("50", ((TextView) detector.findViewById(R.id.value)).getText().toString());
        assertEquals("25.00", ((TextView) detector.findViewById(R.id.value_small)).getText().toString());
        assertTrue(detector.findViewById(R.id.imageView).getAnimation() instanceof RotateAnimation);
        assertTrue(beeping());

        // Pause must remove the activity as a listener and resume must add it back, so readings
        // stop and restart with the screen.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(detector));
        controller.resume();
        assertTrue(shadowOf(sensors).hasListener(detector));
    }

    @Test
    public void eachRangeHasItsMessage() {
        // Each vector has one nonzero component, so its magnitude equals that component; 44/45 and
        // 140/141 pin the edges of the lowest and highest messages.
        assertEquals("NO POTENTIAL CAMERA DETECTED", read(44, 0, 0));
        assertEquals("COMPUTER/TV/MOBILE DETECTED", read(45, 0, 0));
        assertEquals("POTENTIAL CAMERA/SMALL SPEAKER DETECTED", read(0, 120, 0));
        assertEquals("POTENTIAL CAMERA DETECTED", read(0, 0, 140));
        assertEquals("DETECTED HIGH RADIATIONS", read(141, 0, 0));
    }

    @Test
    public void noBeepOutsideThirtyToOneHundredForty() {
        // Magnitudes 30 and 140 leave the player silent, while 31 starts it.
        read(30, 0, 0);
        read(140, 0, 0);
        assertFalse(beeping());
        read(0, 31, 0);
        assertTrue(beeping());
    }
}

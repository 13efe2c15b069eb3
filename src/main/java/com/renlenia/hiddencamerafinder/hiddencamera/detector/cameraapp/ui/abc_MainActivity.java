/*
 * Turns magnetometer readings into a field strength and shows it as a needle angle, two numbers
 * and a status line, with a beep inside a set range. The sensor listener is registered in onResume
 * and removed in onPause, so readings arrive only while the screen is in front. Each reading
 * computes the vector magnitude and updates both texts. It then animates the needle from the
 * previous angle to the new one, starts or stops the beep player, and picks a status message by
 * range. The needle's last angle and the media player are the state carried between readings.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class abc_MainActivity extends AppCompatActivity implements SensorEventListener {


    ImageView needleImage;

    private TextView statusText;

    AdView bannerAd;


    private TextView valueText, valueSmallText;
    private float lastAngle = 0;
    private SensorManager sensorManager;
    /**
     * The "#.00" pattern keeps exactly two decimals and drops a zero integer part: 47.3 / 2 prints
     * "23.65", 0.5 prints ".50".
     */
    public static DecimalFormat decimalFormat;

    MediaPlayer mediaPlayer;
    /**
     * The first entry of this array is the sound that onCreate and playBeep use to build the
     * player.
     */
    int[] beepResIds = {R.raw.beep};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerAd = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_Main);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        needleImage = findViewById(R.id.imageView);
        valueText = findViewById(R.id.value);
        valueSmallText = findViewById(R.id.value_small);
        statusText = findViewById(R.id.banner_txt);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Only this last player is kept; the two created before it are released.
        mediaPlayer = MediaPlayer.create(this, beepResIds[0]);

        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        // US symbols plus an explicit '.' keep the decimal point from turning into a comma under
        // other locales.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", decimalFormatSymbols);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bannerAd.destroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

        // Only magnetic-field events are used, which is the one sensor registered in onResume.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            final float x = event.values[0];
            final float y = event.values[1];
            final float z = event.values[2];
            // Euclidean length of the field vector in microtesla: x=30, y=40, z=0 gives 50.
            final double magnitude = Math.sqrt(x * x + y * y + z * z);
            // The needle turns one degree per microtesla, so a reading of 50 puts it at 50
            // degrees.
            final float newAngle = (float) magnitude;

            // The cast truncates, so 49.9 is shown as "49".
            valueText.setText(String.valueOf((int) magnitude));
            valueSmallText.setText(decimalFormat.format(magnitude / 2));

            // The rotation pivots on the image's center (0.5, 0.5) and starts from the previous
            // reading's angle.
            final RotateAnimation rotateAnimation = new RotateAnimation(lastAngle, newAngle,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            rotateAnimation.setDuration(210);
            // fillAfter holds the needle at the end angle, and that angle is where the next
            // animation starts.
            rotateAnimation.setFillAfter(true);

            needleImage.startAnimation(rotateAnimation);
            lastAngle = newAngle;

            playBeep(magnitude);

            // The first matching branch wins, so in effect: below 45, 45 to 60, over 60 to 120,
            // over 120 to 140, and over 140. A reading of 50 shows the second message, and 130
            // shows the fourth.
            if (magnitude < 45) {
                statusText.setText("NO POTENTIAL CAMERA DETECTED");
            } else if (magnitude >= 30 && magnitude <= 60) {
                statusText.setText("COMPUTER/TV/MOBILE DETECTED");
            } else if (magnitude > 30 && magnitude <= 120) {
                statusText.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");
            } else if (magnitude > 30 && magnitude <= 140) {
                statusText.setText("POTENTIAL CAMERA DETECTED");
            } else if (magnitude > 40) {
                statusText.setText("DETECTED HIGH RADIATIONS");
            }
        }
    }

    //plays the beep while the field strength is in the detection range

    private void playBeep(double magnitude) {
        // The two conditions split every value: the player plays strictly between 30 and 140, and
        // it is stopped and released at 30 or below and at 140 or above.
        if (magnitude > 30 && magnitude < 140) {

            // A null player means an earlier out-of-range reading released it, so a new one is
            // created from the same sound.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(this, beepResIds[0]);
            }
            // start runs on every in-range reading, not only when a reading enters the range.
            mediaPlayer.start();
        }
        if (magnitude <= 30 || magnitude >= 140) {
            if(mediaPlayer!=null){
                mediaPlayer.stop();
                // A stopped player can't start again, so the next beep creates a new one.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

}

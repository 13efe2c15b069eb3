/*
 * Shows a live preview from Camera.open() on a SurfaceView once camera permission is in place.
 * onCreate prepares the surface and wires the detect button only if the permission check passes at
 * once. Otherwise the check either shows a rationale dialog or sends request 123, and
 * onRequestPermissionsResult wires the button when access is granted. Starting the camera hides
 * the button and shows the status text. surfaceChanged stops a running preview, and
 * surfaceDestroyed releases the camera and brings the button back. The camera and previewing
 * fields carry the preview state between these callbacks.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

import java.io.IOException;

public class abc_Detect_Came_Act extends AppCompatActivity implements SurfaceHolder.Callback {

    SurfaceHolder surfaceHolder;
    Camera camera;
    SurfaceView preview;
    boolean previewing = false;
    Context context;
    RelativeLayout detectButton;

    String videoPath = "/sdcard/samplevideo.3gp";

    TextView statusText;

    /**
     * Returns true only when the SDK is below M or the permission is already held. In the other
     * two branches it returns false after showing the dialog or sending request 123, and the
     * user's answer arrives later in onRequestPermissionsResult.
     */
    @SuppressLint("ResourceType")
    public boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //Below Marshmallow there is no need to ask for permission
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
            //show permission dialog
            AlertDialog.Builder permissionDialogBuilder = new AlertDialog.Builder(context);
            permissionDialogBuilder.setCancelable(true);
            permissionDialogBuilder.setTitle("Permission necessary");
            permissionDialogBuilder.setMessage("Camera permission is needed in order to use this feature");

            //request the permission again when the dialog is confirmed
            permissionDialogBuilder.setPositiveButton(android.R.string.yes, new PermissionDialogClickListener());
            // Confirming the dialog runs PermissionDialogClickListener, which requests the
            // permission again.
            AlertDialog permissionDialog = permissionDialogBuilder.create();
            permissionDialog.show();
        } else {
            //No need to show permission dialog rather request permission to Activity
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA},
                    123);
        }
        return false;

    }


    /**
     * Installed after the request returns granted; its click does the same work as
     * StartDetectListener.
     */
    class PermissionGrantedListener implements View.OnClickListener {

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(final View view) {
            startCamera();
            detectButton.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same request code 123, so the answer reaches the same case in
     * onRequestPermissionsResult.
     */
    class PermissionDialogClickListener implements DialogInterface.OnClickListener {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(final DialogInterface dialogInterface, int i) {

            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA}, 123);

        }
    }

    /**
     * Installed in onCreate when the permission was already held at launch.
     */
    class StartDetectListener implements View.OnClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(final View view) {
            startCamera();
            detectButton.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Camera.open() opens the first back-facing camera and returns null when the device has none,
     * in which case nothing else happens. If setPreviewDisplay throws, the preview is not started
     * and previewing stays false.
     */
    public void startCamera() {

        camera = Camera.open();
        if (camera != null) {
            try {

                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                // Turns the preview 90 degrees to match the portrait lock set in onCreate.
                camera.setDisplayOrientation(90);
                // surfaceChanged reads this flag to decide whether a preview needs stopping.
                previewing = true;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detector);
        // checkCameraPermission and the dialog listener cast this field to Activity, so it must be
        // set before the check below runs.
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFormat(PixelFormat.UNKNOWN);
        preview = findViewById(R.id.camerapreview);
        surfaceHolder = preview.getHolder();
        // Registers this activity so it receives the surfaceChanged and surfaceDestroyed calls
        // that stop and release the camera.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        detectButton = findViewById(R.id.button2);
        statusText = findViewById(R.id.txt);


        // When the check returns false, the button has no listener until the permission result
        // arrives.
        if (checkCameraPermission()) {
            detectButton.setOnClickListener(new StartDetectListener());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123:
                // Only the first entry is checked, matching the single CAMERA permission
                // requested. A denial or an empty array leaves the button without a listener.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Permission is granted
                    detectButton.setOnClickListener(new PermissionGrantedListener());
                }
                return;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // The preview is stopped but not restarted here; the camera stays open until
        // surfaceDestroyed.
        if(previewing){
            camera.stopPreview();
            previewing = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released whenever it is open, even after surfaceChanged has stopped the
        // preview, and the detect button comes back so that a return can start it again.
        if(camera != null){
            camera.stopPreview();
            camera.release();
            // Clearing the field lets startCamera open the camera again and keeps a second
            // surfaceDestroyed from touching a released instance.
            camera = null;
            previewing = false;
            detectButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);

        }
    }


}

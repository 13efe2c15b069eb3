/*
 * Robolectric tests for abc_Detect_Came_Act, opened from Home's btn_Cam2. With the CAMERA
 * permission, tapping button2 starts a camera preview and swaps button2 for the txt label. A later
 * surface change stops the preview, and surface destruction releases and nulls the camera and
 * restores the button. Without the permission, the screen requests it with code 123 and leaves
 * button2 without a listener until a granted result arrives; a denial or an empty result leaves
 * the button inert. When a rationale is due, an AlertDialog comes first, and its positive button
 * makes the request.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraDetectorTest {
    /**
     * Permission and rationale state are set on the application before open(), since the tests
     * show the screen deciding at creation whether to ask.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Opened from Home's second button, as a user reaches it. */
    private abc_Detect_Came_Act open() {
        abc_Home home = Robolectric.buildActivity(abc_Home.class).setup().get();
        home.findViewById(R.id.btn_Cam2).performClick();
        // Screens.next fails unless the intent Home started names abc_Detect_Came_Act, then builds
        // the screen from that same intent.
        return Screens.next(home, abc_Detect_Came_Act.class);
    }

    private static void assertPreviewOpensOnTap(abc_Detect_Came_Act detect) {
        View button = detect.findViewById(R.id.button2);
        button.performClick();
        assertTrue(detect.previewing);
        // Both the activity's flag and the shadow camera are checked, so the field cannot claim a
        // preview the camera is not running.
        assertTrue(shadowOf(detect.camera).isPreviewing());
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, detect.findViewById(R.id.txt).getVisibility());
    }

    private static void assertAsked(abc_Detect_Came_Act detect) {
        ShadowActivity.PermissionsRequest request = shadowOf(detect).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        // With no listener on button2, a tap does nothing until a grant arms it.
        assertFalse(detect.findViewById(R.id.button2).hasOnClickListeners());
    }

    @Test
    public void withThePermissionTheTapPreviewsAndLeavingReleasesTheCameraAndReArmsTheButton() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        abc_Detect_Came_Act detect = open();
        assertPreviewOpensOnTap(detect);

        // The camera is copied to a local first, because surfaceDestroyed nulls the field and the
        // release is still to be checked.
        Camera camera = detect.camera;
        // Arguments are format 0 and a 100 by 100 surface; a change while previewing stops the
        // preview but keeps the camera.
        detect.surfaceChanged(detect.surfaceHolder, 0, 100, 100);
        assertFalse(detect.previewing);
        assertFalse(shadowOf(camera).isPreviewing());

        // Leaving the screen destroys the surface, even after a change has stopped the preview.
        detect.surfaceDestroyed(detect.surfaceHolder);
        assertNull(detect.camera);
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(View.VISIBLE, detect.findViewById(R.id.button2).getVisibility());
        assertEquals(View.GONE, detect.findViewById(R.id.txt).getVisibility());
        // A second tap after the release works again, so a fresh camera is opened rather than the
        // released one reused.
        assertPreviewOpensOnTap(detect);
    }

    @Test
    public void withoutItTheScreenAsksAndAGrantArmsTheButton() {
        abc_Detect_Came_Act detect = open();
        assertAsked(detect);
        // The grant is delivered straight to the callback with the same request code the screen
        // used.
        detect.onRequestPermissionsResult(123, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertPreviewOpensOnTap(detect);
    }

    @Test
    public void aRefusalOrAnEmptyAnswerLeavesTheButtonUnarmed() {
        abc_Detect_Came_Act detect = open();
        detect.onRequestPermissionsResult(123, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(detect.findViewById(R.id.button2).hasOnClickListeners());
        // Empty permission and result arrays must not be taken as a grant either.
        detect.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertFalse(detect.findViewById(R.id.button2).hasOnClickListeners());
    }

    @Test
    public void theRationaleDialogAsksAgain() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        abc_Detect_Came_Act detect = open();
        // While the rationale dialog is up, no permission request has been made yet.
        assertNull(shadowOf(detect).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.withText(dialog.getWindow(), "Permission necessary");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The work the positive button posts to the main thread has to run before the request is
        // recorded.
        Screens.idle();
        assertAsked(detect);
    }
}

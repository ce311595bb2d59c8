/*
 * Tests the camera screen with two shadowed cameras: its mode tabs, recording timer, self-timer
 * countdown, facing switch and filter panel. The @Before step grants permissions, registers the
 * cameras and polls until the CameraView reports it is open, draining the main looper between
 * polls so callbacks posted to it can run. Each test then clicks views and drains the looper again
 * before asserting.
 */
package com.fenletia.three.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.max.yrzb.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private CameraActivity activity;
    private CameraView camera;

    @Before
    public void open() throws InterruptedException {
        // The host's part: the permissions granted and a back and a front camera with profiles.
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the screen can open the camera without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Id 0 is the back camera and id 1 the front one, the order reversalSwitchesFacing relies
        // on.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            // Each camera gets a 480p profile: 640x480 at 30 fps, 3000000 bit/s video, and mono
            // audio at 64000 bit/s and 44100 Hz.
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                    10, CamcorderProfile.QUALITY_480P, 2, 2, 3000000, 30, 640, 480, 3, 64000, 44100, 1));
        }
        activity = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class)).setup().get();
        camera = activity.findViewById(R.id.camera);
        // Polls up to 100 times with a 20 ms sleep, about 2 s in all, draining the looper each
        // time; the assert that follows fails setup if the camera never opened.
        for (int i = 0; i < 100 && !camera.isOpened(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(camera.isOpened());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the looper after the click, so anything the click posted has run.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tabsSwitchModeAndTimer() {
        ViewGroup tabs = activity.findViewById(R.id.indicator);
        TextView timer = activity.findViewById(R.id.time);
        // Tab 1 switches to video mode and shows the recording timer.
        tabs.getChildAt(1).performClick();
        assertEquals(Mode.VIDEO, camera.getMode());
        assertEquals(View.VISIBLE, timer.getVisibility());
        click(R.id.take);
        // 3500 ms of looper time shows as 00:03, so the display counts whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", timer.getText().toString());
        tabs.getChildAt(0).performClick();
        assertEquals(Mode.PICTURE, camera.getMode());
        assertEquals(View.INVISIBLE, timer.getVisibility());
        // Back in picture mode the timer is hidden, and another 3500 ms leaves it at 00:03, so the
        // count no longer advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", timer.getText().toString());
    }

    @Test
    public void countdownShowsThreeTwoOneThenShoots() throws InterruptedException {
        ImageView ivTime = activity.findViewById(R.id.iv_time);
        // Turning the self-timer on swaps the icon to icon_photo1.
        click(R.id.iv_time);
        assertEquals(R.mipmap.icon_photo1, shadowOf(ivTime.getDrawable()).getCreatedFromResId());
        View take = activity.findViewById(R.id.take);
        TextView count = activity.findViewById(R.id.tv_time);
        click(R.id.take);
        // The shutter is disabled while the countdown runs.
        assertFalse(take.isEnabled());
        List<String> seen = new ArrayList<>();
        // Up to 200 rounds of a 50 ms real sleep plus idle, about 10 s, so both wall-clock time
        // and looper work advance; a text is recorded only when visible and different from the
        // last one, so each digit counts once.
        for (int i = 0; i < 200 && !take.isEnabled(); i++) {
            Thread.sleep(50);
            idle();
            String shown = count.getText().toString();
            if (count.getVisibility() == View.VISIBLE && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(shown))) {
                seen.add(shown);
            }
        }
        assertTrue(take.isEnabled());
        // The digits must appear as 3, 2, 1 in order, then hide, with the shutter enabled again
        // after the shot.
        assertEquals(List.of("3", "2", "1"), seen);
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void reversalSwitchesFacing() {
        click(R.id.iv_reversal);
        assertEquals(Facing.FRONT, camera.getFacing());
        click(R.id.iv_reversal);
        assertEquals(Facing.BACK, camera.getFacing());
    }

    @Test
    public void filterPanelSetsTappedFilter() {
        View panel = activity.findViewById(R.id.layout);
        click(R.id.filter);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ViewGroup items = activity.findViewById(R.id.ll_effect_container);
        // Item 1 in the effect row is the black-and-white filter, and choosing it also closes the
        // panel.
        items.getChildAt(1).performClick();
        idle();
        assertTrue(camera.getFilter() instanceof BlackAndWhiteFilter);
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }
}

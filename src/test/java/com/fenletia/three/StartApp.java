/*
 * Drives app start-up under Robolectric. It builds the launcher, waits for its consent dialog and
 * taps yes, then follows each activity the current one starts until it reaches MainActivity,
 * printing the visible texts of every screen. idle and poll run the main looper so posted work and
 * timers can fire, and texts flattens a view tree depth first.
 */
package com.fenletia.three;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletia.three.ui.mime.launcher.LauncherActivity;
import com.fenletia.three.ui.mime.main.MainActivity;
import com.max.yrzb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/**
 * The start (Robolectric is the host): launcher, countdown, consent Yes, then the started
 * activities up to MainActivity, printing each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(activity.getClass().getName(), activity.getWindow().getDecorView());
        // poll keeps idling the looper until a dialog exists, which gives the launcher's delayed
        // work time to show it. After 5 s it fails.
        View dialog = poll(ShadowDialog::getLatestDialog).getWindow().getDecorView();
        print("consent dialog", dialog);
        dialog.findViewById(R.id.btn_permissions_yes).performClick();
        // The loop stops at MainActivity or when the current activity started nothing. The
        // assertion after the loop tells these two outcomes apart.
        for (Intent next; !(activity instanceof MainActivity) && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // The started intent is handed to the new activity, so it sees any extras the previous
            // screen set.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
            print(activity.getClass().getName(), activity.getWindow().getDecorView());
        }
        assertTrue(activity instanceof MainActivity);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until value is non-null, 5 s at most. */
    public static <T> T poll(Supplier<T> value) throws InterruptedException {
        // 100 rounds with a 50 ms sleep make the 5 s limit. Each round idles first, so a value
        // that is ready at once returns without any sleep.
        for (int i = 0; i < 100; i++) {
            idle();
            T t = value.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError();
    }

    private static void print(String screen, View root) {
        System.out.println("[screen] " + screen + ":" + texts(root));
    }

    private static String texts(View view) {
        // A hidden view and its whole subtree are skipped, so only shown text is printed.
        if (!view.isShown()) return "";
        // Empty TextViews add nothing, and each non-empty one adds " | " and its text, in
        // depth-first order.
        String s = view instanceof TextView && ((TextView) view).length() > 0 ? " | " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s += texts(((ViewGroup) view).getChildAt(i));
        return s;
    }
}

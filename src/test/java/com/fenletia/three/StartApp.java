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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/**
 * The start under Robolectric, the host here: launches the app, lets the countdown end, answers
 * the consent dialog with Yes and follows the started activities to MainActivity, printing each
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(activity.getClass().getName(), activity.getWindow().getDecorView());
        View dialog = poll(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView());
        print("consent dialog", dialog);
        click(dialog, "同意");
        for (Intent next; !(activity instanceof MainActivity) && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
            print(activity.getClass().getName(), activity.getWindow().getDecorView());
        }
        assertTrue(activity instanceof MainActivity);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until value is non-null (at most 5 s). */
    public static <T> T poll(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            T t = value.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Clicks the shown view whose text is text. */
    public static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
        idle();
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[screen] " + screen + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}

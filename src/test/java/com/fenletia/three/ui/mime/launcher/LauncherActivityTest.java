/*
 * Tests the launcher's consent dialog: accepting stores consent, finishes and goes on to the main
 * screen, and declining finishes without storing anything or starting a screen. The dialog's two
 * links open the terms and privacy pages. Each test gets a fresh launcher from the field
 * initialiser, and consent() uses StartApp.poll until a dialog is available before returning its
 * view.
 */
package com.fenletia.three.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenletia.three.StartApp;
import com.fenletia.three.common.App;
import com.fenletia.three.ui.mime.main.MainActivity;
import com.max.yrzb.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * setup creates and resumes the launcher; in these tests that leads to the consent dialog
     * because no consent is stored yet.
     */
    private final Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

    private View consent() throws InterruptedException {
        return StartApp.poll(ShadowDialog::getLatestDialog).getWindow().getDecorView();
    }

    private void click(View dialog, int id) {
        dialog.findViewById(id).performClick();
        StartApp.idle();
    }

    @Test
    public void yesStoresConsentAndNextLaunchSkipsTheDialog() throws Exception {
        View dialog = consent();
        click(dialog, R.id.btn_permissions_yes);
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        // Takes the launcher's started intent off the queue, so it is not mixed up with the second
        // launch.
        shadowOf(launcher).getNextStartedActivity();

        // With consent already stored, a second launcher should go straight to MainActivity.
        Activity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = StartApp.poll(() -> shadowOf(second).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The latest dialog is still the first one, which shows that the second launch opened no
        // dialog of its own.
        assertSame(dialog, ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(second.isFinishing());
    }

    @Test
    public void noExitsAndStoresNothing() throws Exception {
        click(consent(), R.id.btn_permissions_no);
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenTermsAndPrivacy() throws Exception {
        View dialog = consent();
        click(dialog, R.id.tv_permissions_xieyi);
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        // The terms intent carries the URL under app_terms; the privacy intent carries type
        // privacy and the URL under app_privacy.
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        click(dialog, R.id.tv_permissions_yinsi);
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
    }
}

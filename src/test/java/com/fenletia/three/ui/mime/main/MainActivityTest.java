/*
 * Tests the main screen: the bottom tabs and the pager follow each other, the mine page returns
 * after the screen is recreated, and the home settings icon opens the audio list only once storage
 * access is granted. It also checks that each row on the mine page opens its screen. click
 * performs a click, drains the main looper and returns the next started intent, taking it off the
 * queue so each call sees only what that click started.
 */
package com.fenletia.three.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.fenletia.three.StartApp;
import com.fenletia.three.common.App;
import com.fenletia.three.ui.mime.mine.MineActivity;
import com.fenletia.three.ui.mime.vip.VipActivity;
import com.max.yrzb.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /**
     * A fresh, fully set-up screen for each test.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent click(int id) {
        main.findViewById(id).performClick();
        StartApp.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // The rb_my tab selects page 2, and moving the pager to page 1 checks rb_two, so the link
        // works both ways.
        click(R.id.rb_my);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        StartApp.idle();
        assertEquals(R.id.rb_two, ((RadioGroup) main.findViewById(R.id.rg_tab)).getCheckedRadioButtonId());
    }

    @Test
    public void pagesComeBackWhenTheScreenIsRecreated() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.rb_my).performClick();
        StartApp.idle();
        screen.recreate();
        StartApp.idle();
        // After recreation the mine page's views are found again, ll_vip among them.
        assertNotNull(screen.get().findViewById(R.id.ll_vip));
    }

    @Test
    public void homeSettingOpensAudioListOnlyWhenGranted() {
        StartApp.idle();
        ShadowApplication app = shadowOf(main.getApplication());
        // With storage denied, the click requests the permission, and feeding back a denial must
        // start nothing.
        app.denyPermissions(STORAGE);
        click(R.id.iv_setting);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        StartApp.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Once storage is granted, the same click opens the audio list directly.
        app.grantPermissions(STORAGE);
        assertEquals(AudioListBaseActivity.class.getName(), click(R.id.iv_setting).getComponent().getClassName());
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        click(R.id.rb_my);
        // Rows and screens are paired by index, six each, and both policy rows open
        // UserPrivacyOrAgreementActivity.
        int[] rows = {R.id.ll_vip, R.id.ll_mine_setting, R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi};
        Class<?>[] screens = {VipActivity.class, MineActivity.class, AboutActivity.class, FeedbackActivity.class,
                UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class};
        Intent intent = null;
        for (int i = 0; i < rows.length; i++) {
            intent = click(rows[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        // The last intent, from the privacy row, carries the privacy URL.
        assertEquals(App.privacyUrl, intent.getStringExtra("app_privacy"));
    }
}

/*
 * Robolectric tests that click MineActivity's views and check the "MY_SETTINGS" preferences, the
 * labels shown and CoreManager's personalised flag; the choice test opens a second activity to
 * show the label is read back from storage.
 */
package com.fenletia.three.ui.mime.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.fenletia.three.StartApp;
import com.max.yrzb.R;
import com.viterbi.basecore.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    /**
     * setup() runs create, start and resume, so the views take clicks; each call builds a new
     * instance.
     */
    private MineActivity open() {
        return Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    private String label(MineActivity mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    @Test
    public void popupChoiceIsStoredAndShown() {
        MineActivity mine = open();
        mine.findViewById(R.id.ll_mine_fun2).performClick();
        StartApp.idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The chosen index itself is stored under "funZeng"; the default -1 tells an unwritten key
        // apart from index 0.
        assertEquals(2, mine.getSharedPreferences("MY_SETTINGS", Context.MODE_PRIVATE).getInt("funZeng", -1));
        assertEquals("10Mbps", label(mine, R.id.tv_mine_fun2));
        assertEquals("10Mbps", label(open(), R.id.tv_mine_fun2));
    }

    @Test
    public void storedIndexOutOfRangeShowsEmptyLabel() {
        // commit() writes before open() runs, so the activity starts with 3 under "funFen", which
        // the test expects to show no text.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_SETTINGS", Context.MODE_PRIVATE).edit().putInt("funFen", 3).commit();
        assertEquals("", label(open(), R.id.tv_mine_fun1));
    }

    @Test
    public void personalisedSwitchWritesCoreManagerAndBackFinishes() {
        MineActivity mine = open();
        // Reading the flag first keeps the test valid whatever its starting value.
        boolean before = CoreManager.getInstance().isPersonalized(mine);
        mine.findViewById(R.id.st_gxh).performClick();
        assertEquals(!before, CoreManager.getInstance().isPersonalized(mine));
        mine.findViewById(R.id.iv_back).performClick();
        assertTrue(mine.isFinishing());
    }
}

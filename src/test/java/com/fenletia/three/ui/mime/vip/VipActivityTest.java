/*
 * Opens VipActivity and checks that its product list holds three entries and that the third row's
 * name reads "年度会员".
 */
package com.fenletia.three.ui.mime.vip;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.three.StartApp;
import com.max.yrzb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @Test
    public void listsTheProducts() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        StartApp.idle();
        RecyclerView list = vip.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        // getChildAt(2) is the third attached row, which matches adapter position 2 only while the
        // list is unscrolled.
        assertEquals("年度会员", ((TextView) list.getChildAt(2).findViewById(R.id.TvNameValue)).getText().toString());
    }
}

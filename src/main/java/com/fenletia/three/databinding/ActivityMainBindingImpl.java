/*
 * Finds the main layout's views with mapBindings over six slots. Root is at 0, three clickable
 * views are at 1 to 3, and the tab RadioGroup and ViewPager2 are at 4 and 5.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.max.yrzb.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rg_tab, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        // The id slots begin at 4 because slots 1 to 3 hold the clickable views. Those three get
        // the listener but have no fields.
        bindClickViews(bindings, 3);
    }
}

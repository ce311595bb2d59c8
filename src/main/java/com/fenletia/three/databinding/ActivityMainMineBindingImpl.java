/*
 * Finds the "mine" layout's views and passes the eight id views to ActivityMainMineBinding.
 * mapBindings fills an eighteen-slot array: root at 0, nine clickable views at 1 to 9, and the
 * switch and seven TextViews at 10 to 17. The private constructor reads slots 10 to 17 in the same
 * order as the fields.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.max.yrzb.R;

public class ActivityMainMineBindingImpl extends ActivityMainMineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.st_gxh, 10);
        sViewsWithIds.put(R.id.tv_mine_about_us, 11);
        sViewsWithIds.put(R.id.tv_mine_fun1, 12);
        sViewsWithIds.put(R.id.tv_mine_fun2, 13);
        sViewsWithIds.put(R.id.tv_mine_fun3, 14);
        sViewsWithIds.put(R.id.tv_mine_message, 15);
        sViewsWithIds.put(R.id.tv_mine_tiaokuan, 16);
        sViewsWithIds.put(R.id.tv_mine_yinsi, 17);
    }

    public ActivityMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots is 1 root plus 9 clickable views plus 8 id views. A new id put at 18 or above
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]);
        // Slots 1 to 9 become the click targets and all receive the same onClickListener.
        bindClickViews(bindings, 9);
    }
}

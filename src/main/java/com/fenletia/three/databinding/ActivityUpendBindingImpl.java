/*
 * Finds the upend layout's views and passes them to ActivityUpendBinding. mapBindings fills a
 * five-slot array: root at 0, two clickable views at 1 and 2, and the player and RadioGroup at 3
 * and 4. Slot 1 doubles as ivPlay.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.max.yrzb.R;

public class ActivityUpendBindingImpl extends ActivityUpendBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4: the root, the clickable views (binding_N), views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.rg, 4);
    }

    public ActivityUpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityUpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StyledPlayerView) bindings[3]
                , (RadioGroup) bindings[4]
        );
        // Slots 1 and 2 get the onClickListener, and slot 2 has no field.
        bindClickViews(bindings, 2);
    }
}

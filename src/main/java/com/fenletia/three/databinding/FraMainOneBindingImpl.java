/*
 * Builds the fra_main_one binding. mapBindings walks the root into a three-slot array, and the
 * view whose id is recycler goes to slot 2. The private constructor casts that slot to
 * RecyclerView for the base class, then hands the slots to bindClickViews.
 */
package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.max.yrzb.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only id mapped, so the other slots get no view from this table. The index
        // must stay equal to the bindings[2] read below.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must exceed every index put in sViewsWithIds, or slot 2 would not
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        bindClickViews(bindings, 1);
    }
}

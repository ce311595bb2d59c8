/*
 * Builds the binding for the fra_main_my layout. mapBindings walks the root view into an array of
 * eight slots, and the SwitchCompat registered under st_gxh lands in slot 7 and goes to the base
 * class. The slots are then handed to bindClickViews.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.max.yrzb.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 7 must match the bindings[7] cast in the private constructor. The array requested
        // is 8 long, so 7 is its last index.
        sViewsWithIds.put(R.id.st_gxh, 7);
    }

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]);
        bindClickViews(bindings, 6);
    }
}

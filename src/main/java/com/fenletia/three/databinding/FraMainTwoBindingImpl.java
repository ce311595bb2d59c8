/*
 * Builds the fra_main_two binding from a one-slot view array. It has no id table, so no view is
 * looked up by id.
 */
package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The second null means no ids are mapped, so nothing beyond the single slot reaches the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        bindClickViews(bindings, 0);
    }
}

package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.max.yrzb.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 iv_play, 2 save (bound by tag), 3 the toolbar include, 4-7 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar"},
                new int[]{3},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glsurfaceview, 4);
        sViewsWithIds.put(R.id.layout_surface_view, 5);
        sViewsWithIds.put(R.id.hsv_effect, 6);
        sViewsWithIds.put(R.id.ll_effect_container, 7);
    }

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.example.videoedit.videoeffect.GlVideoView) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[6]
                , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        bindClickViews(bindings, 2, this.include);
    }
}

package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.max.yrzb.R;

public class ActivityEmojiBindingImpl extends ActivityEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 iv_play, 2 save (bound by tag), 3 the toolbar include, 4-8 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar"},
                new int[]{3},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glsurfaceview, 4);
        sViewsWithIds.put(R.id.layout_surface_view, 5);
        sViewsWithIds.put(R.id.rl_tuya, 6);
        sViewsWithIds.put(R.id.ll_st, 7);
        sViewsWithIds.put(R.id.tv_hint_delete, 8);
    }

    public ActivityEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.example.videoedit.videoeffect.GlVideoView) bindings[4]
                , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        bindClickViews(bindings, 2, this.include);
    }
}

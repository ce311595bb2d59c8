package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.view.RulerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.max.yrzb.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 5: the root, the clickable views (binding_N), the toolbar include, views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{3}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.rulerView, 5);
    }

    public ActivitySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewToolbarBinding) bindings[3]
                , (ImageView) bindings[1]
                , (StyledPlayerView) bindings[4]
                , (RulerView) bindings[5]
                , (TextView) bindings[2]
        );
        bindClickViews(bindings, 2, this.include);
    }
}

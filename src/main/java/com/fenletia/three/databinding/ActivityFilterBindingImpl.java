/*
 * Finds the filter layout's views and passes them to ActivityFilterBinding. mapBindings fills a
 * seven-slot array: root at 0, two clickable views at 1 and 2, and the four id views at 3 to 6.
 * The private constructor casts those id slots to the four fields.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.videoedit.videoeffect.GlVideoView;
import com.max.yrzb.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 6: the root, the clickable views (binding_N), views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glsurfaceview, 3);
        sViewsWithIds.put(R.id.layout_surface_view, 4);
        sViewsWithIds.put(R.id.hsv_effect, 5);
        sViewsWithIds.put(R.id.ll_effect_container, 6);
    }

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // hsvEffect is slot 5 and layoutSurfaceView is slot 4, the reverse of their parameter
        // order. A wrong type in either throws ClassCastException.
        super(bindingComponent, root, 0
                , (GlVideoView) bindings[3]
                , (HorizontalScrollView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[6]
        );
        // Slots 1 and 2 have no typed field and are wired only to the onClickListener.
        bindClickViews(bindings, 2);
    }
}

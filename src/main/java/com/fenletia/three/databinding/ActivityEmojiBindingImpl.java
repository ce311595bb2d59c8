/*
 * Finds the emoji layout's views and passes them to ActivityEmojiBinding. mapBindings fills an
 * eight-slot array: root at 0, two clickable views at 1 and 2, and five id views at 3 to 7. The
 * private constructor casts each slot to its field's type in the order the parent constructor
 * expects.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.videoedit.videoeffect.GlVideoView;
import com.max.yrzb.R;

public class ActivityEmojiBindingImpl extends ActivityEmojiBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 7: the root, the clickable views (binding_N), views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glsurfaceview, 3);
        sViewsWithIds.put(R.id.layout_surface_view, 4);
        sViewsWithIds.put(R.id.rl_tuya, 5);
        sViewsWithIds.put(R.id.ll_st, 6);
        sViewsWithIds.put(R.id.tv_hint_delete, 7);
    }

    public ActivityEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order here: llSt comes from slot 6 and rlTuya from slot 5.
        // Both casts must match the layout's view types, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (GlVideoView) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
        );
        // The clickable views are slots 1 and 2. Slot 1 is ivPlay, and slot 2 has no field, so it
        // is reachable only through the listener.
        bindClickViews(bindings, 2);
    }
}

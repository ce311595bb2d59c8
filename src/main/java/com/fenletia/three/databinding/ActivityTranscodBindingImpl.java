/*
 * Finds the transcode layout's views and passes them to ActivityTranscodBinding. mapBindings fills
 * an eleven-slot array: root at 0, five clickable views at 1 to 5, and the player and four
 * TextViews at 6 to 10. The private constructor casts each slot to its field's type.
 */
package com.fenletia.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.max.yrzb.R;

public class ActivityTranscodBindingImpl extends ActivityTranscodBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 10: the root, the clickable views (binding_N), views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.tv_path, 7);
        sViewsWithIds.put(R.id.tv_formte, 8);
        sViewsWithIds.put(R.id.tv_file_name, 9);
        sViewsWithIds.put(R.id.tv_outpath, 10);
    }

    public ActivityTranscodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots is 1 root plus 5 clickable views plus 5 id views, with 10 the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityTranscodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As in the denoise binding, the slots are not in parameter order: tvFileName is 9,
        // tvFormte is 8, tvOutpath is 10 and tvPath is 7. Swapping them binds the wrong TextView
        // silently.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StyledPlayerView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
        );
        bindClickViews(bindings, 5);
    }
}

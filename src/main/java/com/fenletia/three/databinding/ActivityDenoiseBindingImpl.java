/*
 * Finds the denoise layout's views and passes them to ActivityDenoiseBinding. mapBindings fills a
 * nine-slot array: root at 0, three clickable views at 1 to 3, and five id views at 4 to 8. The
 * private constructor then casts each slot to its field type. The public constructor is the one
 * the mapper calls by reflection with a component and a root view.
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

public class ActivityDenoiseBindingImpl extends ActivityDenoiseBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 8: the root, the clickable views (binding_N), views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.tv_path, 5);
        sViewsWithIds.put(R.id.tv_formte, 6);
        sViewsWithIds.put(R.id.tv_file_name, 7);
        sViewsWithIds.put(R.id.tv_outpath, 8);
    }

    public ActivityDenoiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityDenoiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: tvFileName is slot 7 and tvPath is slot 5. A swap
        // here binds the wrong TextView without error, and a view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StyledPlayerView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // Slots 1 to 3 become the click targets. Slots 2 and 3 have no field of their own and are
        // reached only through the listener.
        bindClickViews(bindings, 3);
    }
}

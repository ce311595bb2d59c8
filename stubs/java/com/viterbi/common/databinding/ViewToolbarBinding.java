package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the binding of the view_toolbar
 * layout, which the app's layouts include with the id "include".
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivToolbarLeft;

    @NonNull
    public final TextView tvToolbarTitle;

    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivToolbarLeft, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarLeft = ivToolbarLeft;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}

package com.viterbi.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the binding of the view_toolbar
 * layout, which the app's layouts include with the id "include".
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

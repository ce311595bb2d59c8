package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.Arrays;

/**
 * What the app's bindings share: the layout variable onClickListener, set on the clickable views
 * (tags binding_1 to binding_N, which mapBindings puts at slots 1 to N).
 */
public abstract class ClickBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;

    private View[] mClickViews;

    /** All bits are set at the start, so the first pass applies everything. */
    private long mDirtyFlags = -1;

    protected ClickBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Called by each Impl once mapBindings has found the views: clears the tags that found them.
     */
    protected void bindClickViews(Object[] bindings, int clickCount) {
        mClickViews = Arrays.copyOfRange(bindings, 1, clickCount + 1, View[].class);
        for (View view : mClickViews) {
            view.setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(getRoot());
        invalidateAll();
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        // The listener changed or a full invalidate happened.
        for (View view : mClickViews) {
            view.setOnClickListener(mOnClickListener);
        }
    }
}

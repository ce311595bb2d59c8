package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

/**
 * What the app's bindings share: the layout variable onClickListener, set on the clickable views
 * (tags binding_1 to binding_N, which mapBindings puts at slots 1 to N), and the included toolbar
 * binding, if the layout has one, rebound with it.
 */
public abstract class ClickBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;

    private View[] mClickViews;

    @Nullable
    private ViewDataBinding mInclude;

    /**
     * All bits are set at the start, so the first pass applies everything. Bit 0x1 is the include,
     * 0x2 the listener and 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1;

    protected ClickBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Called by each Impl once mapBindings has found the views: clears the tags that found them.
     */
    protected void bindClickViews(Object[] bindings, int clickCount, @Nullable ViewDataBinding include) {
        mClickViews = Arrays.copyOfRange(bindings, 1, clickCount + 1, View[].class);
        for (View view : mClickViews) {
            view.setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        mInclude = include;
        if (include != null) {
            setContainedBinding(include);
        }
        setRootTag(getRoot());
        invalidateAll();
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        if (mInclude != null) {
            mInclude.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mInclude != null && mInclude.hasPendingBindings();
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
        // The include is local field 0.
        if (mInclude != null && localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 means the listener changed or a full invalidate happened.
        if ((dirtyFlags & 0x6L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mOnClickListener);
            }
        }
        if (mInclude != null) {
            executeBindingsOn(mInclude);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (mInclude != null) {
            mInclude.setLifecycleOwner(lifecycleOwner);
        }
    }
}

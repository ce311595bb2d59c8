/*
 * Concrete binding for activity_camera that tracks pending work in mDirtyFlags: bit 0x1 means the
 * included toolbar binding changed, 0x2 means the click listener changed, and 0x4 means a full
 * invalidation. The static tables tell mapBindings to collect 18 views, with slot 8 holding the
 * included view_toolbar binding, and the constructor casts those slots into the base fields.
 * setOnClickListener and invalidateAll set bits and request a rebind; executeBindings later takes
 * and clears the bits under the lock and applies the listener to seven image views whenever bit
 * 0x2 or 0x4 is set.
 */
package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.max.yrzb.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 17: slot 0 is the root, 1 to 7 are the clickable image views, 8 is the
        // include, and 9 to 17 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the view_toolbar layout is included under the view at index 0 and is
        // stored in slot 8.
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar"},
                new int[]{8},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.camera, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(com.kwad.sdk.R.id.time, 12);
        sViewsWithIds.put(R.id.ll_function, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.hsv_effect, 16);
        sViewsWithIds.put(R.id.ll_effect_container, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
                , (com.otaliastudios.cameraview.CameraView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.HorizontalScrollView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[8]
                , (com.fenletia.three.widget.view.CameraIndicator) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (com.fenletia.three.widget.view.TimerTextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags mapBindings used to locate these views.
        this.filter.setTag(null);
        this.imageView8.setTag(null);
        // Registers the include as a child binding so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.include);
        this.ivFlash.setTag(null);
        this.ivPhotots.setTag(null);
        this.ivReversal.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.take.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits collapse to 0x4, which alone still passes
            // the 0x6 mask in executeBindings (0x4 & 0x6 = 0x4).
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either an own dirty bit or unfinished bindings in the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Any variable id other than 1 is not handled here and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // A listener change sets bit 0x2, for example turning flags 0x0 into 0x2, so the next
            // executeBindings reapplies it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other field id of the include is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while bindings run sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 covers a listener change or full invalidation; flags of 0x1 alone give 0x1 &
        // 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.filter.setOnClickListener(onClickListener);
            this.imageView8.setOnClickListener(onClickListener);
            this.ivFlash.setOnClickListener(onClickListener);
            this.ivPhotots.setOnClickListener(onClickListener);
            this.ivReversal.setOnClickListener(onClickListener);
            this.ivTime.setOnClickListener(onClickListener);
            this.take.setOnClickListener(onClickListener);
        }
        // The include is executed on every pass, whatever the flags.
        executeBindingsOn(include);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding follows the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }
}

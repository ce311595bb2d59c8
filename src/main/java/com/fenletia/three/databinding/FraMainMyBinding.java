package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_main_my layout.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat stGxh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}

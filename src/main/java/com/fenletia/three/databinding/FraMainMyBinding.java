/*
 * Declares the fra_main_my layout's one typed field, a SwitchCompat, assigned once after
 * ClickBinding's constructor has set up the root and listener handling.
 */
package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Binding for the fra_main_my layout.
 */
public abstract class FraMainMyBinding extends ClickBinding {
  @NonNull
  public final SwitchCompat stGxh;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
  }
}

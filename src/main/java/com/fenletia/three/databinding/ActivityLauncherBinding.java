/*
 * Declares the launcher layout's two fields, a container frame and a masking view, which the Impl
 * takes from id slots 1 and 2.
 */
package com.fenletia.three.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Binding for the activity_launcher layout.
 */
public abstract class ActivityLauncherBinding extends ClickBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View masker;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }
}

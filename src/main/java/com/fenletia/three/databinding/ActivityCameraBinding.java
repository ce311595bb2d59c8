/*
 * Typed binding for the activity_camera layout: it holds each referenced view of that layout as a
 * final field, assigned once in the constructor, plus one bindable click listener. The static
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_camera, and
 * the overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setOnClickListener and applies the listener to the views.
 */
package com.fenletia.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.max.yrzb.R;
import com.otaliastudios.cameraview.CameraView;
import com.fenletia.three.widget.view.CameraIndicator;
import com.fenletia.three.widget.view.TimerTextView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final ImageView imageView8;

  /**
   * Binding of the included toolbar layout rather than a plain view, so it carries its own pending
   * bindings and lifecycle owner.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPhotots;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView take;

  @NonNull
  public final TimerTextView time;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the view arguments arrive in the same order as the fields they fill.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ImageView filter, HorizontalScrollView hsvEffect, ImageView imageView8,
      ViewToolbarBinding include, CameraIndicator indicator, ImageView ivFlash, ImageView ivPhotots,
      ImageView ivReversal, ImageView ivTime, LinearLayout layout, LinearLayout llEffectContainer,
      LinearLayout llFunction, RelativeLayout relativeLayout, ImageView take, TimerTextView time,
      TextView tvTime) {
    // The base constructor must run first, after which each field is assigned exactly once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.filter = filter;
    this.hsvEffect = hsvEffect;
    this.imageView8 = imageView8;
    this.include = include;
    this.indicator = indicator;
    this.ivFlash = ivFlash;
    this.ivPhotots = ivPhotots;
    this.ivReversal = ivReversal;
    this.ivTime = ivTime;
    this.layout = layout;
    this.llEffectContainer = llEffectContainer;
    this.llFunction = llFunction;
    this.relativeLayout = relativeLayout;
    this.take = take;
    this.time = time;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener and schedule a rebind so it reaches the clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, though a non-null root
    // still supplies its layout parameters.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_camera; the cast relies on bind returning this binding
    // type for that layout id.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}

/*
 * Typed binding for the activity_crop_duration layout: each referenced view of the layout is a
 * final field set once by the constructor, alongside one bindable click listener. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_crop_duration,
 * and the overloads lacking a component argument pass DataBindingUtil's default component.
 * Assigning the listener to views is left to a subclass through the abstract setOnClickListener.
 */
package com.fenletia.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.videoeffect.GlVideoView;
import com.max.yrzb.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCropDurationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * GL-backed video view from the videoeffect package rather than a standard Android view.
   */
  @NonNull
  public final GlVideoView glsurfaceview;

  /**
   * Nested binding for the included toolbar layout, not a view itself.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvShootTip;

  /**
   * Bindable so observers can be notified of changes; the subclass setter assigns it and
   * getOnClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive in
   * the same order as the fields they fill.
   */
  protected ActivityCropDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, GlVideoView glsurfaceview,
      ViewToolbarBinding include, ImageView ivDelete, ImageView ivOk, LinearLayout llSeekBar,
      LinearLayout llTrimContainer, ImageView positionIcon, RecyclerView recycler,
      RelativeLayout rlSurfaceView, TextView save, TextView textView, TextView tvShootTip) {
    // The base constructor runs before the fields are assigned; each is assigned once here and is
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.glsurfaceview = glsurfaceview;
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivOk = ivOk;
    this.llSeekBar = llSeekBar;
    this.llTrimContainer = llTrimContainer;
    this.positionIcon = positionIcon;
    this.recycler = recycler;
    this.rlSurfaceView = rlSurfaceView;
    this.save = save;
    this.textView = textView;
    this.tvShootTip = tvShootTip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCropDurationBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from activity_crop_duration, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is attached to root follows attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<ActivityCropDurationBinding>inflateInternal(inflater, R.layout.activity_crop_duration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityCropDurationBinding>inflateInternal(inflater, R.layout.activity_crop_duration, null, false, component);
  }

  @Deprecated
  public static ActivityCropDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this binding type for the activity_crop_duration layout
    // id.
    return (ActivityCropDurationBinding)bind(component, view, R.layout.activity_crop_duration);
  }
}

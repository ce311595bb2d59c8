/*
 * Declares the typed view fields of the filter screen's layout: the GL video surface, its
 * container, and a horizontal scroll of effect choices. The constructor assigns them once after
 * ClickBinding's setup. None of the four is a clickable view.
 */
package com.fenletia.three.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.videoedit.videoeffect.GlVideoView;

/**
 * Binding for the activity_filter layout: the views the screen uses and the click listener of its
 * clickable views.
 */
public abstract class ActivityFilterBinding extends ClickBinding {
  /**
   * The Impl takes these four views from id slots 3 to 6, not from the clickable slots.
   */
  @NonNull
  public final GlVideoView glsurfaceview;
  @NonNull
  public final HorizontalScrollView hsvEffect;
  @NonNull
  public final RelativeLayout layoutSurfaceView;
  @NonNull
  public final LinearLayout llEffectContainer;

  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
  }
}

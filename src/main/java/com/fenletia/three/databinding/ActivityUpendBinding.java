package com.fenletia.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for the activity_upend layout: the views the screen uses and the click listener of its
 * clickable views.
 */
public abstract class ActivityUpendBinding extends ClickBinding {
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final StyledPlayerView playerView;
  @NonNull
  public final RadioGroup rg;

  protected ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, StyledPlayerView playerView, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rg = rg;
  }
}

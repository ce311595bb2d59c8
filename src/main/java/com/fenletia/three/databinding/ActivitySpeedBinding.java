package com.fenletia.three.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.videoedit.view.RulerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for the activity_speed layout: the views the screen uses and the click listener of its
 * clickable views.
 */
public abstract class ActivitySpeedBinding extends ClickBinding {
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final StyledPlayerView playerView;
  @NonNull
  public final RulerView rulerView;

  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, StyledPlayerView playerView, RulerView rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rulerView = rulerView;
  }
}

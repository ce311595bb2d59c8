package com.fenletia.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.videoedit.view.RulerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for the activity_speed layout: the toolbar include, the views the screen uses and the click
 * listener of its clickable views.
 */
public abstract class ActivitySpeedBinding extends ClickBinding {
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final StyledPlayerView playerView;
  @NonNull
  public final RulerView rulerView;
  @NonNull
  public final TextView save;

  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, StyledPlayerView playerView, RulerView rulerView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rulerView = rulerView;
    this.save = save;
  }
}

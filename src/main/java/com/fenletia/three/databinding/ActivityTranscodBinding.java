/*
 * Declares the typed view fields of the transcode screen's layout: a play button, the player, and
 * four TextViews for names and paths. The constructor assigns them once after ClickBinding's
 * setup. The Impl decides which found view fills each field.
 */
package com.fenletia.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for the activity_transcod layout: the views the screen uses and the click listener of its
 * clickable views.
 */
public abstract class ActivityTranscodBinding extends ClickBinding {
  /**
   * ivPlay is slot 1 in the Impl and so is also the first click target.
   */
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final StyledPlayerView playerView;
  @NonNull
  public final TextView tvFileName;
  @NonNull
  public final TextView tvFormte;
  @NonNull
  public final TextView tvOutpath;
  @NonNull
  public final TextView tvPath;

  protected ActivityTranscodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, StyledPlayerView playerView, TextView tvFileName, TextView tvFormte, TextView tvOutpath, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.tvFileName = tvFileName;
    this.tvFormte = tvFormte;
    this.tvOutpath = tvOutpath;
    this.tvPath = tvPath;
  }
}

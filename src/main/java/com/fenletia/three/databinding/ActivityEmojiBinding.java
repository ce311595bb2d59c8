/*
 * Declares the typed view fields of the emoji screen's layout, including the GL video surface and
 * the sticker and doodle containers. The constructor assigns them once, after ClickBinding has set
 * up the root and listener handling. The Impl subclass decides which found view goes into which
 * field.
 */
package com.fenletia.three.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.videoedit.videoeffect.GlVideoView;

/**
 * Binding for the activity_emoji layout: the views the screen uses and the click listener of its
 * clickable views.
 */
public abstract class ActivityEmojiBinding extends ClickBinding {
  @NonNull
  public final GlVideoView glsurfaceview;
  /**
   * ivPlay is slot 1 in the Impl, the first clickable view, so it gets the onClickListener. The
   * other five fields are found by id only.
   */
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final RelativeLayout layoutSurfaceView;
  @NonNull
  public final FrameLayout llSt;
  @NonNull
  public final RelativeLayout rlTuya;
  @NonNull
  public final TextView tvHintDelete;

  protected ActivityEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, ImageView ivPlay, RelativeLayout layoutSurfaceView, FrameLayout llSt, RelativeLayout rlTuya, TextView tvHintDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.ivPlay = ivPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llSt = llSt;
    this.rlTuya = rlTuya;
    this.tvHintDelete = tvHintDelete;
  }
}

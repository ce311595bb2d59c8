package com.fenletia.three.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.videoedit.videoeffect.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityEmojiBinding extends ClickBinding {
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final FrameLayout llSt;

  @NonNull
  public final RelativeLayout rlTuya;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvHintDelete;

  protected ActivityEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, ViewToolbarBinding include, ImageView ivPlay,
      RelativeLayout layoutSurfaceView, FrameLayout llSt, RelativeLayout rlTuya, TextView save,
      TextView tvHintDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.include = include;
    this.ivPlay = ivPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llSt = llSt;
    this.rlTuya = rlTuya;
    this.save = save;
    this.tvHintDelete = tvHintDelete;
  }
}

/*
 * Declares the typed fields of the "mine" page layout: a switch and seven text rows. The
 * constructor assigns them once after ClickBinding's setup. The Impl fills them from id slots. The
 * page's clickable views are handled only through the listener and have no fields here.
 */
package com.fenletia.three.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Binding for the activity_main_mine layout.
 */
public abstract class ActivityMainMineBinding extends ClickBinding {
  /**
   * All eight fields come from id slots 10 to 17. None of them is one of the nine clickable views
   * in slots 1 to 9.
   */
  @NonNull
  public final SwitchCompat stGxh;

  @NonNull
  public final TextView tvMineAboutUs;

  @NonNull
  public final TextView tvMineFun1;

  @NonNull
  public final TextView tvMineFun2;

  @NonNull
  public final TextView tvMineFun3;

  @NonNull
  public final TextView tvMineMessage;

  @NonNull
  public final TextView tvMineTiaokuan;

  @NonNull
  public final TextView tvMineYinsi;

  protected ActivityMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat stGxh, TextView tvMineAboutUs, TextView tvMineFun1, TextView tvMineFun2, TextView tvMineFun3, TextView tvMineMessage, TextView tvMineTiaokuan, TextView tvMineYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
    this.tvMineAboutUs = tvMineAboutUs;
    this.tvMineFun1 = tvMineFun1;
    this.tvMineFun2 = tvMineFun2;
    this.tvMineFun3 = tvMineFun3;
    this.tvMineMessage = tvMineMessage;
    this.tvMineTiaokuan = tvMineTiaokuan;
    this.tvMineYinsi = tvMineYinsi;
  }
}

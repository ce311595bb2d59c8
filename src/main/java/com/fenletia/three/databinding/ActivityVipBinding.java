/*
 * Declares the VIP layout's single field, a RecyclerView that the Impl takes from id slot 2.
 */
package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_vip layout.
 */
public abstract class ActivityVipBinding extends ClickBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}

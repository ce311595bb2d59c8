/*
 * Binding base for the fra_main_one layout. It holds the layout's RecyclerView in a final field,
 * set once in the constructor, on top of the click handling ClickBinding gives.
 * FraMainOneBindingImpl supplies the view.
 */
package com.fenletia.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fra_main_one layout.
 */
public abstract class FraMainOneBinding extends ClickBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}

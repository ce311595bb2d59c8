/*
 * Binding base for the fra_main_two layout. It declares no views of its own and only passes its
 * arguments on to ClickBinding.
 */
package com.fenletia.three.databinding;

import android.view.View;

/**
 * Binding for the fra_main_two layout.
 */
public abstract class FraMainTwoBinding extends ClickBinding {
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

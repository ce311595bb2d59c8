/*
 * Declares the main layout's tab group and the ViewPager2 it switches. The Impl fills both from id
 * slots 4 and 5.
 */
package com.fenletia.three.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ClickBinding {
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgTab = rgTab;
    this.viewPager = viewPager;
  }
}

/*
 * Keeps the long-press menu's root frame in a final field and passes the root to ViewDataBinding
 * with no observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLongPressMenuBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;

  public ViewLongPressMenuBinding(DataBindingComponent bindingComponent, View root
      , FrameLayout rootLayout
  ) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}

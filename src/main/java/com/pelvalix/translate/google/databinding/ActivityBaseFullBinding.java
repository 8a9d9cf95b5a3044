package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root FrameLayout, exposed as the field root.
 */
public abstract class ActivityBaseFullBinding extends ViewDataBinding {

  public final FrameLayout root;

  public ActivityBaseFullBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}

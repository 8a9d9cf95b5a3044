/*
 * Passes 0 observed fields to ViewDataBinding, so a subclass has nothing to watch and its binding
 * state is limited to its own dirty flags; the field is assigned once, in the constructor.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root FrameLayout, exposed as the field rootLayout.
 */
public abstract class ActivityBaseFullBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;

  public ActivityBaseFullBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}

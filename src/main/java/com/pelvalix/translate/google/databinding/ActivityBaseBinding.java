/*
 * Holds six views of a layout, among them a toolbar, a title TextView, and frames for settings,
 * content and ads, as final fields set once by a subclass constructor; the 0 passed up means no
 * observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final FrameLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final FrameLayout settings;

  public final Toolbar toolbar;

  public final TextView titleView;

  /**
   * Subclasses must pass their slots in this parameter order, with baseTopImageView third, between
   * contentLayout and rootLayout.
   */
  public ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer, FrameLayout contentLayout, ImageView baseTopImageView,
      ConstraintLayout rootLayout, FrameLayout settings, Toolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}

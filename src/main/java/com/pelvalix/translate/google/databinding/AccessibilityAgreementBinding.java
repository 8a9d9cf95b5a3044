/*
 * Holds three views of a layout, the root ConstraintLayout and two TextViews, as final fields set
 * once by a subclass constructor; passing 0 to the super constructor means no observable fields
 * are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AccessibilityAgreementBinding extends ViewDataBinding {

  public final TextView firstButton;

  public final ConstraintLayout rootLayout;

  public final TextView secondButton;

  public AccessibilityAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstButton, ConstraintLayout rootLayout, TextView secondButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.rootLayout = rootLayout;
    this.secondButton = secondButton;
  }
}

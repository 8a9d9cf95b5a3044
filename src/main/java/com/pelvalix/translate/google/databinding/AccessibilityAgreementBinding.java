package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the dialog's cancel and ok buttons and its root layout. Subclasses find these views and
 * pass them to the constructor.
 */
public abstract class AccessibilityAgreementBinding extends ViewDataBinding {

  public final TextView cancelBtn;

  public final ConstraintLayout rootLayout;

  public final TextView okBtn;

  public AccessibilityAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancelBtn, ConstraintLayout rootLayout, TextView okBtn) {
    super(_bindingComponent, _root, 0);
    this.cancelBtn = cancelBtn;
    this.rootLayout = rootLayout;
    this.okBtn = okBtn;
  }
}

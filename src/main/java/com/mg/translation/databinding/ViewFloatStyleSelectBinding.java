/*
 * Keeps the style dialog's card frame in a final field and registers no observable fields with the
 * base class.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFloatStyleSelectBinding extends ViewDataBinding {

  public final FrameLayout dialogCard;

  public ViewFloatStyleSelectBinding(DataBindingComponent bindingComponent, View root
      , FrameLayout dialogCard
  ) {
    super(bindingComponent, root, 0);
    this.dialogCard = dialogCard;
  }
}

/*
 * Keeps the dialog's icon container in a final field and passes the root to ViewDataBinding with
 * no observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UnifiedDialogDefaultBinding extends ViewDataBinding {

  public final LinearLayout dialogIconContainer;

  public UnifiedDialogDefaultBinding(DataBindingComponent bindingComponent, View root
      , LinearLayout dialogIconContainer
  ) {
    super(bindingComponent, root, 0);
    this.dialogIconContainer = dialogIconContainer;
  }
}

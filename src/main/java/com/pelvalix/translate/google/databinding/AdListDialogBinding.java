/*
 * Base type for the ad list dialog binding with no view fields; it forwards the component, root
 * and field count to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdListDialogBinding extends ViewDataBinding {

  public AdListDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

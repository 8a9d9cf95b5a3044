/*
 * Base type for the splash binding; it declares no view fields and passes the component, root and
 * field count straight to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashV6Binding extends ViewDataBinding {

  public ActivitySplashV6Binding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

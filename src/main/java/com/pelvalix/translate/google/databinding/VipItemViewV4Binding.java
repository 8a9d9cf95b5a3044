/*
 * Abstract binding for the VIP item layout that exposes only the item card FrameLayout; the 0
 * given to the superclass means no observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VipItemViewV4Binding extends ViewDataBinding {
  public final FrameLayout itemCard;

  public VipItemViewV4Binding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout itemCard) {
    super(_bindingComponent, _root, 0);
    this.itemCard = itemCard;
  }
}

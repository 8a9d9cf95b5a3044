/*
 * Keeps only the root RelativeLayout as a field, set once by a subclass; the parameter order fixes
 * the order in which subclasses pass their slots, and the 0 passed up means no observable fields
 * are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonDialogBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  public ActivityCommonDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancelTextview, ImageView closeBtn, TextView comfirmTextview,
      RelativeLayout rootLayout, TextView tipTextview) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}

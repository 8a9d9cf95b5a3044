/*
 * Exposes the screen guide's LinearLayout as guideLayout, assigned once in the constructor, and
 * registers no observable fields with the parent by passing 0.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenGuideBinding extends ViewDataBinding {

  public final LinearLayout guideLayout;

  public ActivityScreenGuideBinding(DataBindingComponent bindingComponent, View root,
      ImageView closeBtn, LinearLayout guideLayout) {
    super(bindingComponent, root, 0);
    this.guideLayout = guideLayout;
  }
}

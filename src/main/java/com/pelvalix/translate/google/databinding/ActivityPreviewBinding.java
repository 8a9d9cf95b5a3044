/*
 * Declares the four views the preview layout exposes: a ViewPager2, two TextView buttons and a
 * Toolbar, each set once by the subclass constructor from the mapped view array. The 0 passed to
 * the parent means no observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPreviewBinding extends ViewDataBinding {

  public final ViewPager2 viewPager;

  public final TextView sourceBtn;

  public final Toolbar toolbar;

  public final TextView translateBtn;

  public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root,
      ViewPager2 viewPager, TextView sourceBtn, Toolbar toolbar, TextView translateBtn) {
    super(bindingComponent, root, 0);
    this.viewPager = viewPager;
    this.sourceBtn = sourceBtn;
    this.toolbar = toolbar;
    this.translateBtn = translateBtn;
  }
}

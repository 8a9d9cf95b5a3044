/*
 * Exposes the subtitle guide's RelativeLayout as guideLayout, assigned once by the constructor,
 * and registers no observable fields with the parent by passing 0.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubtitleGuideBinding extends ViewDataBinding {

  public final RelativeLayout guideLayout;

  /**
   * The two TextView parameters share a type, so swapping jifenNumTextview and jifenTipsTextview
   * at a call site would still compile.
   */
  public ActivitySubtitleGuideBinding(DataBindingComponent bindingComponent, View root,
      ImageView closeBtn, TextView jifenNumTextview, TextView jifenTipsTextview,
      RelativeLayout guideLayout) {
    super(bindingComponent, root, 0);
    this.guideLayout = guideLayout;
  }
}

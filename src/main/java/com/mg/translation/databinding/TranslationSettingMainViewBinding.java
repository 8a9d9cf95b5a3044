/*
 * Holds the ten views of the main settings panel as final public fields so callers reach them
 * without lookups. The constructor stores each view it is given and passes the root to
 * ViewDataBinding.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationSettingMainViewBinding extends ViewDataBinding {

  public final LinearLayout areaSettingLayout;
  public final ImageView closeButton;
  public final LinearLayout comicSettingLayout;
  public final LinearLayout commonSettingLayout;
  public final LinearLayout floatSettingLayout;
  public final LinearLayout quickTriggerSettingLayout;
  public final LinearLayout resultSettingLayout;
  public final LinearLayout topTitleView;
  public final FrameLayout rootLayout;
  public final LinearLayout subtitleSettingLayout;

  public TranslationSettingMainViewBinding(DataBindingComponent bindingComponent, View root
      , LinearLayout areaSettingLayout
      , ImageView closeButton
      , LinearLayout comicSettingLayout
      , LinearLayout commonSettingLayout
      , LinearLayout floatSettingLayout
      , LinearLayout quickTriggerSettingLayout
      , LinearLayout resultSettingLayout
      , LinearLayout topTitleView
      , FrameLayout rootLayout
      , LinearLayout subtitleSettingLayout
  ) {
    // The 0 is the number of local observable fields the base class allocates listeners for; none
    // are tracked here.
    super(bindingComponent, root, 0);
    this.areaSettingLayout = areaSettingLayout;
    this.closeButton = closeButton;
    this.comicSettingLayout = comicSettingLayout;
    this.commonSettingLayout = commonSettingLayout;
    this.floatSettingLayout = floatSettingLayout;
    this.quickTriggerSettingLayout = quickTriggerSettingLayout;
    this.resultSettingLayout = resultSettingLayout;
    this.topTitleView = topTitleView;
    this.rootLayout = rootLayout;
    this.subtitleSettingLayout = subtitleSettingLayout;
  }
}

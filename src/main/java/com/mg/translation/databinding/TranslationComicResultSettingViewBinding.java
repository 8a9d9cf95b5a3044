/*
 * Abstract holder for a comic result settings panel's views, exposed as 25 public final fields
 * that are each set once in the constructor and never reassigned. It declares no binding logic and
 * registers no observable fields, so callers read and write these views directly. The concrete
 * views are supplied through the constructor.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class TranslationComicResultSettingViewBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  public final View bgView;

  public final ImageView closeView;

  /**
   * Typed as SafeNestedScrollView from com.mg.base.view, so the view supplied here must be that
   * class or a subclass.
   */
  public final SafeNestedScrollView scrollView;

  /**
   * autoColorSwitch, autoSizeSwitch and textBgSwitch are the panel's three SwitchCompat toggles,
   * each followed in parameter order by the layouts named after it.
   */
  public final SwitchCompat autoColorSwitch;

  public final LinearLayout textColorLayout;

  public final View footerDivider;

  public final LinearLayout fontTypeLayout;

  public final TextView fontTypeText;

  public final SwitchCompat autoSizeSwitch;

  public final LinearLayout minSizeLayout;

  /**
   * In parameter order, the minus and plus ImageViews flank minTextSizeText here and
   * defaultTextSizeText below.
   */
  public final ImageView minSizeMinusBtn;

  public final TextView minTextSizeText;

  public final ImageView minSizePlusBtn;

  public final LinearLayout fixedSizeLayout;

  public final ImageView defaultSizeMinusBtn;

  public final TextView defaultTextSizeText;

  public final ImageView defaultSizePlusBtn;

  public final SwitchCompat textBgSwitch;

  public final LinearLayout textBgColorLayout;

  public final View dividerView;

  public final LinearLayout alphaLayout;

  public final TextView alphaValueText;

  /**
   * alphaValueText comes just before this SeekBar in the parameter list. Both are passed
   * separately, and nothing here keeps the text in step with the bar's progress.
   */
  public final SeekBar alphaSeekBar;

  public final LinearLayout resetBtn;

  /**
   * Views are passed in the slot order of the layout's ids (root_layout first, reset_default_layout
   * last). The text color swatch is footerDivider and the background swatch is dividerView.
   */
  public TranslationComicResultSettingViewBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout contentLayout, View bgView, ImageView closeView, SafeNestedScrollView scrollView, SwitchCompat autoColorSwitch, LinearLayout textColorLayout, View footerDivider, LinearLayout fontTypeLayout, TextView fontTypeText, SwitchCompat autoSizeSwitch, LinearLayout minSizeLayout, ImageView minSizeMinusBtn, TextView minTextSizeText, ImageView minSizePlusBtn, LinearLayout fixedSizeLayout, ImageView defaultSizeMinusBtn, TextView defaultTextSizeText, ImageView defaultSizePlusBtn, SwitchCompat textBgSwitch, LinearLayout textBgColorLayout, View dividerView, LinearLayout alphaLayout, TextView alphaValueText, SeekBar alphaSeekBar, LinearLayout resetBtn) {
    // The 0 tells ViewDataBinding there are no observable local fields, so no field change can
    // mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.bgView = bgView;
    this.closeView = closeView;
    this.scrollView = scrollView;
    this.autoColorSwitch = autoColorSwitch;
    this.textColorLayout = textColorLayout;
    this.footerDivider = footerDivider;
    this.fontTypeLayout = fontTypeLayout;
    this.fontTypeText = fontTypeText;
    this.autoSizeSwitch = autoSizeSwitch;
    this.minSizeLayout = minSizeLayout;
    this.minSizeMinusBtn = minSizeMinusBtn;
    this.minTextSizeText = minTextSizeText;
    this.minSizePlusBtn = minSizePlusBtn;
    this.fixedSizeLayout = fixedSizeLayout;
    this.defaultSizeMinusBtn = defaultSizeMinusBtn;
    this.defaultTextSizeText = defaultTextSizeText;
    this.defaultSizePlusBtn = defaultSizePlusBtn;
    this.textBgSwitch = textBgSwitch;
    this.textBgColorLayout = textBgColorLayout;
    this.dividerView = dividerView;
    this.alphaLayout = alphaLayout;
    this.alphaValueText = alphaValueText;
    this.alphaSeekBar = alphaSeekBar;
    this.resetBtn = resetBtn;
  }
}

/*
 * Holds twenty-five views of one layout as public final fields, among them three SwitchCompat
 * toggles, a SeekBar, a SafeNestedScrollView and two plain View fields. The constructor stores
 * each argument in its field and does nothing else. Finding the views, and choosing which view
 * fills which field, is left to the subclass.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class TranslationResultSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final SwitchCompat autoTextSizeSwitch;

  @NonNull
  public final LinearLayout autoTextSizeLayout;

  @NonNull
  public final SwitchCompat autoTextColorSwitch;

  @NonNull
  public final TextView autoTextSizeLabel;

  @NonNull
  public final ImageView autoRemoveButton;

  @NonNull
  public final ImageView autoAddButton;

  @NonNull
  public final ImageView defaultRemoveButton;

  @NonNull
  public final LinearLayout defaultTextSizeLayout;

  @NonNull
  public final TextView defaultTextSizeLabel;

  @NonNull
  public final LinearLayout defaultAddLayout;

  @NonNull
  public final LinearLayout autoTextColorLayout;

  @NonNull
  public final FrameLayout textColorLayout;

  /**
   * scrollView is typed as SafeNestedScrollView from com.mg.base.view, so the view a subclass
   * passes must be that class or a subclass of it.
   */
  @NonNull
  public final SafeNestedScrollView scrollView;

  @NonNull
  public final LinearLayout textBgLayout;

  /**
   * textBgAlphaSeekBar and textBgAlphaLabel are separate fields, and nothing in this class links
   * the bar's progress to the label's text.
   */
  @NonNull
  public final SeekBar textBgAlphaSeekBar;

  @NonNull
  public final TextView textBgAlphaLabel;

  @NonNull
  public final LinearLayout textBgColorLayout;

  /**
   * textColorPreviewDivider and moreSettingDivider are typed as plain View, so callers get only
   * View methods on them without a cast.
   */
  @NonNull
  public final View textColorPreviewDivider;

  @NonNull
  public final LinearLayout textBgSwitchLayout;

  @NonNull
  public final SwitchCompat textBgSwitch;

  @NonNull
  public final LinearLayout textBgColorPreviewLayout;

  @NonNull
  public final View moreSettingDivider;

  @NonNull
  public final FrameLayout moreSettingLayout;

  /**
   * The parameter order matches the field declaration order. Several neighbouring parameters share
   * a type (LinearLayout, ImageView, SwitchCompat), so a caller that swaps two of them still
   * compiles but fills the wrong fields.
   */
  public TranslationResultSettingViewBinding(DataBindingComponent component, View view,
      ImageView closeButton, ImageView topImage,
      SwitchCompat autoTextSizeSwitch, LinearLayout autoTextSizeLayout,
      SwitchCompat autoTextColorSwitch, TextView autoTextSizeLabel, ImageView autoRemoveButton,
      ImageView autoAddButton, ImageView defaultRemoveButton, LinearLayout defaultTextSizeLayout,
      TextView defaultTextSizeLabel, LinearLayout defaultAddLayout,
      LinearLayout autoTextColorLayout, FrameLayout textColorLayout,
      SafeNestedScrollView scrollView, LinearLayout textBgLayout, SeekBar textBgAlphaSeekBar,
      TextView textBgAlphaLabel, LinearLayout textBgColorLayout, View textColorPreviewDivider,
      LinearLayout textBgSwitchLayout, SwitchCompat textBgSwitch,
      LinearLayout textBgColorPreviewLayout, View moreSettingDivider, FrameLayout moreSettingLayout) {
    // Passing 0 as the local field count means ViewDataBinding registers no observable fields for
    // this binding.
    super(component, view, 0);
    this.closeButton = closeButton;
    this.topImage = topImage;
    this.autoTextSizeSwitch = autoTextSizeSwitch;
    this.autoTextSizeLayout = autoTextSizeLayout;
    this.autoTextColorSwitch = autoTextColorSwitch;
    this.autoTextSizeLabel = autoTextSizeLabel;
    this.autoRemoveButton = autoRemoveButton;
    this.autoAddButton = autoAddButton;
    this.defaultRemoveButton = defaultRemoveButton;
    this.defaultTextSizeLayout = defaultTextSizeLayout;
    this.defaultTextSizeLabel = defaultTextSizeLabel;
    this.defaultAddLayout = defaultAddLayout;
    this.autoTextColorLayout = autoTextColorLayout;
    this.textColorLayout = textColorLayout;
    this.scrollView = scrollView;
    this.textBgLayout = textBgLayout;
    this.textBgAlphaSeekBar = textBgAlphaSeekBar;
    this.textBgAlphaLabel = textBgAlphaLabel;
    this.textBgColorLayout = textBgColorLayout;
    this.textColorPreviewDivider = textColorPreviewDivider;
    this.textBgSwitchLayout = textBgSwitchLayout;
    this.textBgSwitch = textBgSwitch;
    this.textBgColorPreviewLayout = textBgColorPreviewLayout;
    this.moreSettingDivider = moreSettingDivider;
    this.moreSettingLayout = moreSettingLayout;
  }
}

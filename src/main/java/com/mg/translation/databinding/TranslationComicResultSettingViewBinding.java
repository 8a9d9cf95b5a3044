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

/**
 * Holds one final reference per view. None is observed, because the constructor passes 0 as the
 * local field count.
 */
public abstract class TranslationComicResultSettingViewBinding extends ViewDataBinding {
  public final SwitchCompat autoReadSwitch;

  public final SwitchCompat showOriginalSwitch;

  public final ImageView closeIcon;

  public final ImageView backIcon;

  public final ImageView shareIcon;

  public final LinearLayout toolbarLayout;

  public final TextView titleText;

  public final ImageView sizeDownIcon;

  public final ImageView sizeUpIcon;

  public final LinearLayout sizeLayout;

  public final TextView sizeText;

  public final LinearLayout styleLayout;

  public final LinearLayout colorLayout;

  public final FrameLayout contentFrame;

  public final SafeNestedScrollView settingsScroll;

  public final LinearLayout bottomLayout;

  public final SeekBar opacitySeekBar;

  public final TextView opacityText;

  public final LinearLayout pageLayout;

  public final View dividerView;

  public final SwitchCompat darkModeSwitch;

  public final LinearLayout footerLayout;

  public final View footerDivider;

  public final FrameLayout previewFrame;

  public final LinearLayout previewLayout;

  public final TextView previewText;

  /**
   * All 26 views are positional, with heavy type overlap: eight LinearLayout, five ImageView, four
   * TextView, three SwitchCompat, two FrameLayout and two View. A misordered same-typed pair
   * compiles silently but binds the wrong view, so callers must keep this exact order.
   */
  public TranslationComicResultSettingViewBinding(DataBindingComponent _bindingComponent, View _root,
      SwitchCompat autoReadSwitch, SwitchCompat showOriginalSwitch, ImageView closeIcon,
      ImageView backIcon, ImageView shareIcon, LinearLayout toolbarLayout, TextView titleText,
      ImageView sizeDownIcon, ImageView sizeUpIcon, LinearLayout sizeLayout, TextView sizeText,
      LinearLayout styleLayout, LinearLayout colorLayout, FrameLayout contentFrame,
      SafeNestedScrollView settingsScroll, LinearLayout bottomLayout, SeekBar opacitySeekBar,
      TextView opacityText, LinearLayout pageLayout, View dividerView,
      SwitchCompat darkModeSwitch, LinearLayout footerLayout, View footerDivider,
      FrameLayout previewFrame, LinearLayout previewLayout, TextView previewText) {
    super(_bindingComponent, _root, 0);
    // Every field is final and assigned only here, so the references cannot change after
    // construction.
    this.autoReadSwitch = autoReadSwitch;
    this.showOriginalSwitch = showOriginalSwitch;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.sizeDownIcon = sizeDownIcon;
    this.sizeUpIcon = sizeUpIcon;
    this.sizeLayout = sizeLayout;
    this.sizeText = sizeText;
    this.styleLayout = styleLayout;
    this.colorLayout = colorLayout;
    this.contentFrame = contentFrame;
    this.settingsScroll = settingsScroll;
    this.bottomLayout = bottomLayout;
    this.opacitySeekBar = opacitySeekBar;
    this.opacityText = opacityText;
    this.pageLayout = pageLayout;
    this.dividerView = dividerView;
    this.darkModeSwitch = darkModeSwitch;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.previewFrame = previewFrame;
    this.previewLayout = previewLayout;
    this.previewText = previewText;
  }
}

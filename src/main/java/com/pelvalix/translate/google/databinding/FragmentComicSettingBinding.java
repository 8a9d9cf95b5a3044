/*
 * Holds public final references to twenty-seven views of a comic text settings screen: switches, a
 * seek bar, text views, image views, layouts and a ComicFullTranslationView. A subclass resolves
 * and casts the views and passes them through the single constructor, which stores each as given.
 * The base class registers no observable fields, so these references are all the state it adds.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.ComicFullTranslationView;

public abstract class FragmentComicSettingBinding extends ViewDataBinding {
  public final SwitchCompat autoTextColorSwitch;

  public final SwitchCompat autoTextSizeSwitch;

  public final ImageView backButton;

  public final RelativeLayout comicOrientationLayout;

  public final TextView comicOrientationTextView;

  public final ImageView defaultAddImageView;

  public final ImageView defaultRemoveImageView;

  public final LinearLayout defaultTextSizeLayout;

  public final TextView defaultTextSizeTextView;

  public final ComicFullTranslationView graphicOverlay;

  public final ImageView minAddImageView;

  public final ImageView minRemoveImageView;

  public final LinearLayout minTextSizeLayout;

  public final TextView minTextSizeTextView;

  public final LinearLayout progressLayout;

  public final RelativeLayout resetDefaultLayout;

  public final TextView text1View;

  public final TextView textBgAlphaProgressTextView;

  public final SeekBar textBgAlphaSeekBar;

  public final ImageView textBgColorImageView;

  public final RelativeLayout textBgColorLayout;

  public final SwitchCompat textBgSwitch;

  public final ImageView textColorImageView;

  public final RelativeLayout textColorLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View topView;

  public final RelativeLayout typefaceLayout;

  public final TextView typefaceTextView;

  /**
   * Arguments are taken in alphabetical order of the field names. With six TextView and seven
   * ImageView parameters, a swapped pair of the same type compiles and stores the wrong view.
   */
  public FragmentComicSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SwitchCompat autoTextColorSwitch, SwitchCompat autoTextSizeSwitch, ImageView backButton,
      RelativeLayout comicOrientationLayout, TextView comicOrientationTextView,
      ImageView defaultAddImageView, ImageView defaultRemoveImageView,
      LinearLayout defaultTextSizeLayout, TextView defaultTextSizeTextView,
      ComicFullTranslationView graphicOverlay, ImageView minAddImageView,
      ImageView minRemoveImageView, LinearLayout minTextSizeLayout, TextView minTextSizeTextView,
      LinearLayout progressLayout, RelativeLayout resetDefaultLayout, TextView text1View,
      TextView textBgAlphaProgressTextView, SeekBar textBgAlphaSeekBar,
      ImageView textBgColorImageView, RelativeLayout textBgColorLayout, SwitchCompat textBgSwitch,
      ImageView textColorImageView, RelativeLayout textColorLayout, View topView,
      RelativeLayout typefaceLayout, TextView typefaceTextView) {
    // 0 local fields: nothing is observed, so the subclass's onFieldChange has nothing to react
    // to.
    super(_bindingComponent, _root, 0);
    this.autoTextColorSwitch = autoTextColorSwitch;
    this.autoTextSizeSwitch = autoTextSizeSwitch;
    this.backButton = backButton;
    this.comicOrientationLayout = comicOrientationLayout;
    this.comicOrientationTextView = comicOrientationTextView;
    this.defaultAddImageView = defaultAddImageView;
    this.defaultRemoveImageView = defaultRemoveImageView;
    this.defaultTextSizeLayout = defaultTextSizeLayout;
    this.defaultTextSizeTextView = defaultTextSizeTextView;
    this.graphicOverlay = graphicOverlay;
    this.minAddImageView = minAddImageView;
    this.minRemoveImageView = minRemoveImageView;
    this.minTextSizeLayout = minTextSizeLayout;
    this.minTextSizeTextView = minTextSizeTextView;
    this.progressLayout = progressLayout;
    this.resetDefaultLayout = resetDefaultLayout;
    this.text1View = text1View;
    this.textBgAlphaProgressTextView = textBgAlphaProgressTextView;
    this.textBgAlphaSeekBar = textBgAlphaSeekBar;
    this.textBgColorImageView = textBgColorImageView;
    this.textBgColorLayout = textBgColorLayout;
    this.textBgSwitch = textBgSwitch;
    this.textColorImageView = textColorImageView;
    this.textColorLayout = textColorLayout;
    this.topView = topView;
    this.typefaceLayout = typefaceLayout;
    this.typefaceTextView = typefaceTextView;
  }
}

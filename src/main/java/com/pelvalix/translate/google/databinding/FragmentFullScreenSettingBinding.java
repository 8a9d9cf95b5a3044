/*
 * Holds final references to the views of a full-screen translation settings screen. These include
 * a close button, a FullTranslationView preview, source and target language spinners, a save
 * button, and many setting rows. Each row groups a RelativeLayout with a title, sometimes a
 * summary, and a SwitchCompat or SeekBar. At the bottom are a name input with its hint, error and
 * counter text. The constructor gives ViewDataBinding a local field count of 0 and assigns each
 * argument once to the field of the same name. There are no variables or binding logic; a subclass
 * finds the views and supplies them.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.translation.floatview.FullTranslationView;

public abstract class FragmentFullScreenSettingBinding extends ViewDataBinding {
  public final ImageView closeButton;

  /**
   * The preview widget comes from another package and is stored as its own type, so callers can
   * use its methods directly.
   */
  public final FullTranslationView translationView;

  public final LinearLayout languageBar;

  /**
   * The spinners only hold the views. No adapter or selection listener is set in this class.
   */
  public final Spinner sourceLanguageSpinner;

  public final Spinner targetLanguageSpinner;

  /**
   * Stored as a MaterialButton, not a plain Button, so Material button features are reachable
   * without a cast.
   */
  public final MaterialButton saveButton;

  public final SwitchCompat autoTranslateSwitch;

  public final SwitchCompat showOriginalSwitch;

  public final SwitchCompat wordSwitch;

  /**
   * Font size row: layout, title, summary and seek bar. No range, progress or listener is set in
   * this class.
   */
  public final RelativeLayout fontSizeLayout;

  public final TextView fontSizeTitle;

  public final TextView fontSizeSummary;

  public final SeekBar fontSizeSeekBar;

  public final ImageView previewIcon;

  public final RelativeLayout opacityLayout;

  public final TextView opacityTitle;

  public final SwitchCompat boldSwitch;

  public final SwitchCompat italicSwitch;

  /**
   * Color row: a seek bar paired with a text value and an image preview. Keeping these in sync is
   * left to the code that uses this binding.
   */
  public final RelativeLayout colorLayout;

  public final TextView colorTitle;

  public final SeekBar colorSeekBar;

  public final TextView colorValue;

  public final ImageView colorPreview;

  public final SwitchCompat shadowSwitch;

  public final SwitchCompat outlineSwitch;

  public final SwitchCompat underlineSwitch;

  public final SwitchCompat strikeSwitch;

  public final RelativeLayout lineSpacingLayout;

  public final TextView lineSpacingTitle;

  public final SeekBar lineSpacingSeekBar;

  public final SwitchCompat autoScrollSwitch;

  public final RelativeLayout marginLayout;

  public final RelativeLayout paddingLayout;

  public final TextView paddingTitle;

  public final SwitchCompat paddingSwitch;

  /**
   * Background row with title, summary and seek bar, laid out like the font size row.
   */
  public final RelativeLayout backgroundLayout;

  public final TextView backgroundTitle;

  public final TextView backgroundSummary;

  public final SeekBar backgroundSeekBar;

  public final RelativeLayout borderLayout;

  public final TextView borderTitle;

  public final SeekBar borderSeekBar;

  public final SwitchCompat borderSwitch;

  public final TextView shadowTitle;

  public final TextView shadowSummary;

  public final ImageView shadowIcon;

  /**
   * The hide, reset and export rows each pair a RelativeLayout with a title and a SwitchCompat.
   */
  public final RelativeLayout hideLayout;

  public final SwitchCompat hideSwitch;

  public final TextView hideTitle;

  public final ImageView resetIcon;

  public final RelativeLayout resetLayout;

  public final TextView resetTitle;

  public final SwitchCompat resetSwitch;

  public final RelativeLayout exportLayout;

  public final TextView exportTitle;

  public final SwitchCompat exportSwitch;

  /**
   * The import row is a LinearLayout, not a RelativeLayout like the other rows, so code that casts
   * row containers must allow for both types.
   */
  public final TextView importTitle;

  public final LinearLayout importLayout;

  /**
   * Typed as plain View, so any kind of view in the layout can fill this field.
   */
  public final View divider;

  public final RelativeLayout footerLayout;

  /**
   * TextInputEditText is the Material text field's inner editor. The hint, error and counter below
   * are separate TextViews, not the text field's own hint, error or counter.
   */
  public final TextInputEditText nameInput;

  public final TextView nameHint;

  public final TextView nameError;

  public final TextView nameCounter;

  /**
   * The parameter order matches the field declaration order exactly. Many parameters share a type
   * (SwitchCompat, TextView, RelativeLayout, SeekBar), so a subclass that passes them out of order
   * still compiles but wires the wrong view to a field. No argument is checked for null, so a
   * layout without one of these views leaves that field null.
   */
  public FragmentFullScreenSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeButton, FullTranslationView translationView,
      LinearLayout languageBar, Spinner sourceLanguageSpinner, Spinner targetLanguageSpinner,
      MaterialButton saveButton, SwitchCompat autoTranslateSwitch, SwitchCompat showOriginalSwitch,
      SwitchCompat wordSwitch, RelativeLayout fontSizeLayout, TextView fontSizeTitle,
      TextView fontSizeSummary, SeekBar fontSizeSeekBar, ImageView previewIcon,
      RelativeLayout opacityLayout, TextView opacityTitle, SwitchCompat boldSwitch,
      SwitchCompat italicSwitch, RelativeLayout colorLayout, TextView colorTitle,
      SeekBar colorSeekBar, TextView colorValue, ImageView colorPreview, SwitchCompat shadowSwitch,
      SwitchCompat outlineSwitch, SwitchCompat underlineSwitch, SwitchCompat strikeSwitch,
      RelativeLayout lineSpacingLayout, TextView lineSpacingTitle, SeekBar lineSpacingSeekBar,
      SwitchCompat autoScrollSwitch, RelativeLayout marginLayout, RelativeLayout paddingLayout,
      TextView paddingTitle, SwitchCompat paddingSwitch, RelativeLayout backgroundLayout,
      TextView backgroundTitle, TextView backgroundSummary, SeekBar backgroundSeekBar,
      RelativeLayout borderLayout, TextView borderTitle, SeekBar borderSeekBar,
      SwitchCompat borderSwitch, TextView shadowTitle, TextView shadowSummary, ImageView shadowIcon,
      RelativeLayout hideLayout, SwitchCompat hideSwitch, TextView hideTitle, ImageView resetIcon,
      RelativeLayout resetLayout, TextView resetTitle, SwitchCompat resetSwitch,
      RelativeLayout exportLayout, TextView exportTitle, SwitchCompat exportSwitch,
      TextView importTitle, LinearLayout importLayout, View divider, RelativeLayout footerLayout,
      TextInputEditText nameInput, TextView nameHint, TextView nameError, TextView nameCounter) {
    // Local field count 0: no observable objects are registered, so nothing here triggers a rebind
    // on its own.
    super(_bindingComponent, _root, 0);
    // Each final field is assigned only here, so these references cannot be swapped out after
    // construction.
    this.closeButton = closeButton;
    this.translationView = translationView;
    this.languageBar = languageBar;
    this.sourceLanguageSpinner = sourceLanguageSpinner;
    this.targetLanguageSpinner = targetLanguageSpinner;
    this.saveButton = saveButton;
    this.autoTranslateSwitch = autoTranslateSwitch;
    this.showOriginalSwitch = showOriginalSwitch;
    this.wordSwitch = wordSwitch;
    this.fontSizeLayout = fontSizeLayout;
    this.fontSizeTitle = fontSizeTitle;
    this.fontSizeSummary = fontSizeSummary;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.previewIcon = previewIcon;
    this.opacityLayout = opacityLayout;
    this.opacityTitle = opacityTitle;
    this.boldSwitch = boldSwitch;
    this.italicSwitch = italicSwitch;
    this.colorLayout = colorLayout;
    this.colorTitle = colorTitle;
    this.colorSeekBar = colorSeekBar;
    this.colorValue = colorValue;
    this.colorPreview = colorPreview;
    this.shadowSwitch = shadowSwitch;
    this.outlineSwitch = outlineSwitch;
    this.underlineSwitch = underlineSwitch;
    this.strikeSwitch = strikeSwitch;
    this.lineSpacingLayout = lineSpacingLayout;
    this.lineSpacingTitle = lineSpacingTitle;
    this.lineSpacingSeekBar = lineSpacingSeekBar;
    this.autoScrollSwitch = autoScrollSwitch;
    this.marginLayout = marginLayout;
    this.paddingLayout = paddingLayout;
    this.paddingTitle = paddingTitle;
    this.paddingSwitch = paddingSwitch;
    this.backgroundLayout = backgroundLayout;
    this.backgroundTitle = backgroundTitle;
    this.backgroundSummary = backgroundSummary;
    this.backgroundSeekBar = backgroundSeekBar;
    this.borderLayout = borderLayout;
    this.borderTitle = borderTitle;
    this.borderSeekBar = borderSeekBar;
    this.borderSwitch = borderSwitch;
    this.shadowTitle = shadowTitle;
    this.shadowSummary = shadowSummary;
    this.shadowIcon = shadowIcon;
    this.hideLayout = hideLayout;
    this.hideSwitch = hideSwitch;
    this.hideTitle = hideTitle;
    this.resetIcon = resetIcon;
    this.resetLayout = resetLayout;
    this.resetTitle = resetTitle;
    this.resetSwitch = resetSwitch;
    this.exportLayout = exportLayout;
    this.exportTitle = exportTitle;
    this.exportSwitch = exportSwitch;
    this.importTitle = importTitle;
    this.importLayout = importLayout;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.nameInput = nameInput;
    this.nameHint = nameHint;
    this.nameError = nameError;
    this.nameCounter = nameCounter;
  }
}

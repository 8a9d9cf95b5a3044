/*
 * Exposes twenty-six views of a file translation screen as public final fields: text views, frame
 * layouts, linear layouts, image views and one progress bar. A subclass looks the views up, casts
 * them and passes them in a single constructor call. Because the fields never change after that,
 * callers can keep these references for as long as they keep the binding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCloudTranslateBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor's parameter list follows the
   * same order.
   */
  public final TextView adHintText;

  public final TextView cancelTranslateButton;

  public final TextView changeFileButton;

  public final TextView closeResultButton;

  /**
   * None of the fields named as buttons has a Button type. They are FrameLayout, LinearLayout,
   * TextView or ImageView, so code must use the declared type.
   */
  public final FrameLayout downloadResultButton;

  public final LinearLayout emptyFileStateLayout;

  public final FrameLayout fileDropZone;

  public final ProgressBar progressBar;

  public final FrameLayout progressOverlay;

  public final TextView progressPercentText;

  public final TextView progressStatusText;

  public final TextView resultCharCountText;

  public final FrameLayout resultOverlay;

  public final ImageView selectedFileIcon;

  public final TextView selectedFileNameText;

  public final TextView selectedFileSizeText;

  public final LinearLayout selectedFileStateLayout;

  public final FrameLayout shareResultButton;

  public final LinearLayout sourceLanguageButton;

  public final ImageView sourceLanguageFlag;

  public final TextView sourceLanguageText;

  public final FrameLayout startTranslateButton;

  public final ImageView swapLanguageButton;

  public final LinearLayout targetLanguageButton;

  public final ImageView targetLanguageFlag;

  public final TextView targetLanguageText;

  /**
   * Argument order must match the subclass's call exactly. Many neighbouring parameters share a
   * type, so swapping two TextView arguments still compiles and silently stores the wrong view in
   * each field.
   */
  public FragmentCloudTranslateBinding(DataBindingComponent _bindingComponent, View _root,
      TextView adHintText, TextView cancelTranslateButton,
      TextView changeFileButton, TextView closeResultButton, FrameLayout downloadResultButton,
      LinearLayout emptyFileStateLayout, FrameLayout fileDropZone, ProgressBar progressBar,
      FrameLayout progressOverlay, TextView progressPercentText, TextView progressStatusText,
      TextView resultCharCountText, FrameLayout resultOverlay, ImageView selectedFileIcon,
      TextView selectedFileNameText, TextView selectedFileSizeText,
      LinearLayout selectedFileStateLayout, FrameLayout shareResultButton,
      LinearLayout sourceLanguageButton, ImageView sourceLanguageFlag, TextView sourceLanguageText,
      FrameLayout startTranslateButton, ImageView swapLanguageButton,
      LinearLayout targetLanguageButton, ImageView targetLanguageFlag, TextView targetLanguageText) {
    // 0 local fields: nothing observable is registered, which is why the subclass's onFieldChange
    // can return false unconditionally.
    super(_bindingComponent, _root, 0);
    this.adHintText = adHintText;
    this.cancelTranslateButton = cancelTranslateButton;
    this.changeFileButton = changeFileButton;
    this.closeResultButton = closeResultButton;
    this.downloadResultButton = downloadResultButton;
    this.emptyFileStateLayout = emptyFileStateLayout;
    this.fileDropZone = fileDropZone;
    this.progressBar = progressBar;
    this.progressOverlay = progressOverlay;
    this.progressPercentText = progressPercentText;
    this.progressStatusText = progressStatusText;
    this.resultCharCountText = resultCharCountText;
    this.resultOverlay = resultOverlay;
    this.selectedFileIcon = selectedFileIcon;
    this.selectedFileNameText = selectedFileNameText;
    this.selectedFileSizeText = selectedFileSizeText;
    this.selectedFileStateLayout = selectedFileStateLayout;
    this.shareResultButton = shareResultButton;
    this.sourceLanguageButton = sourceLanguageButton;
    this.sourceLanguageFlag = sourceLanguageFlag;
    this.sourceLanguageText = sourceLanguageText;
    this.startTranslateButton = startTranslateButton;
    this.swapLanguageButton = swapLanguageButton;
    this.targetLanguageButton = targetLanguageButton;
    this.targetLanguageFlag = targetLanguageFlag;
    this.targetLanguageText = targetLanguageText;
  }
}

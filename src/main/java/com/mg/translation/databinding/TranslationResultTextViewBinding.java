/*
 * Holds twenty views of one layout as public final fields, set once from constructor arguments
 * that a subclass finds and casts. The constructor only stores them. The subclass, not this class,
 * decides which view of the layout each field refers to.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationResultTextViewBinding extends ViewDataBinding {
  /**
   * rootDivider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rootDivider;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final LinearLayout sourceSpeechLayout;

  @NonNull
  public final ImageView sourceSpeechButton;

  @NonNull
  public final LinearLayout sourceCopyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView resultSpeechButton;

  @NonNull
  public final EditText resultEditText;

  @NonNull
  public final ImageView resultCopyButton;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final LinearLayout translationSection;

  @NonNull
  public final ImageView glossaryButton;

  @NonNull
  public final TextView translateTextView;

  @NonNull
  public final ImageView aiUsageIcon;

  @NonNull
  public final TextView aiUsageText;

  @NonNull
  public final TextView grammarTextView;

  @NonNull
  public final TextView alternativesTextView;

  @NonNull
  public final TextView unlockMoreText;

  /**
   * Parameters follow the field declaration order. Many share a type (TextView, ImageView,
   * LinearLayout), so swapped arguments compile without error and put views in the wrong fields.
   */
  public TranslationResultTextViewBinding(DataBindingComponent component, View view,
      View rootDivider, LinearLayout sourceLayout, TextView sourceTextView,
      LinearLayout sourceSpeechLayout, ImageView sourceSpeechButton, LinearLayout sourceCopyLayout,
      ProgressBar progressBar, ImageView closeButton, ImageView resultSpeechButton,
      EditText resultEditText, ImageView resultCopyButton, TextView resultTextView,
      LinearLayout translationSection, ImageView glossaryButton, TextView translateTextView,
      ImageView aiUsageIcon, TextView aiUsageText, TextView grammarTextView,
      TextView alternativesTextView, TextView unlockMoreText) {
    // With a local field count of 0, ViewDataBinding sets up no observable-field listeners for
    // this binding.
    super(component, view, 0);
    this.rootDivider = rootDivider;
    this.sourceLayout = sourceLayout;
    this.sourceTextView = sourceTextView;
    this.sourceSpeechLayout = sourceSpeechLayout;
    this.sourceSpeechButton = sourceSpeechButton;
    this.sourceCopyLayout = sourceCopyLayout;
    this.progressBar = progressBar;
    this.closeButton = closeButton;
    this.resultSpeechButton = resultSpeechButton;
    this.resultEditText = resultEditText;
    this.resultCopyButton = resultCopyButton;
    this.resultTextView = resultTextView;
    this.translationSection = translationSection;
    this.glossaryButton = glossaryButton;
    this.translateTextView = translateTextView;
    this.aiUsageIcon = aiUsageIcon;
    this.aiUsageText = aiUsageText;
    this.grammarTextView = grammarTextView;
    this.alternativesTextView = alternativesTextView;
    this.unlockMoreText = unlockMoreText;
  }
}

/*
 * Declares the twenty views of the process-text layout. These cover a source text input with
 * speak, copy and translate buttons, a translation section with its own speak and copy buttons, a
 * progress bar, grammar and alternatives sections, and usage and unlock texts. A subclass fills
 * every field once from the mapped view array, and passing 0 to the parent means no observable
 * fields are tracked.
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

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityProcessTextBinding extends ViewDataBinding {

  public final TextView aiUsageText;

  public final LinearLayout alternativesSection;

  public final ImageView btnClose;

  public final ImageView btnSourceCopy;

  public final ImageView btnSourceSpeak;

  public final ImageView btnTargetCopy;

  public final ImageView btnTargetSpeak;

  public final ImageView btnTranslate;

  public final LinearLayout cardContainer;

  /**
   * Typed as TextInputEditText, so the user's source text is edited and read through this field.
   */
  public final TextInputEditText etSourceText;

  public final LinearLayout grammarSection;

  public final ProgressBar progressBar;

  /**
   * Typed as FrameLayout, so only FrameLayout methods are available on it without a cast.
   */
  public final FrameLayout scrollView;

  public final LinearLayout translationSection;

  public final TextView tvAlternativesContent;

  public final TextView tvGrammarContent;

  public final TextView tvSourceLang;

  public final TextView tvTargetLang;

  public final TextView tvTranslatedText;

  public final TextView unlockMoreBtn;

  /**
   * Parameters are in alphabetical field order. Subclasses must pass views in exactly this order,
   * because many share a type and swapping two TextViews or two ImageViews would still compile but
   * fill the wrong field.
   */
  public ActivityProcessTextBinding(DataBindingComponent bindingComponent, View root,
      TextView aiUsageText, LinearLayout alternativesSection, ImageView btnClose,
      ImageView btnSourceCopy, ImageView btnSourceSpeak, ImageView btnTargetCopy,
      ImageView btnTargetSpeak, ImageView btnTranslate, LinearLayout cardContainer,
      TextInputEditText etSourceText, LinearLayout grammarSection, ProgressBar progressBar,
      FrameLayout scrollView, LinearLayout translationSection, TextView tvAlternativesContent,
      TextView tvGrammarContent, TextView tvSourceLang, TextView tvTargetLang,
      TextView tvTranslatedText, TextView unlockMoreBtn) {
    super(bindingComponent, root, 0);
    this.aiUsageText = aiUsageText;
    this.alternativesSection = alternativesSection;
    this.btnClose = btnClose;
    this.btnSourceCopy = btnSourceCopy;
    this.btnSourceSpeak = btnSourceSpeak;
    this.btnTargetCopy = btnTargetCopy;
    this.btnTargetSpeak = btnTargetSpeak;
    this.btnTranslate = btnTranslate;
    this.cardContainer = cardContainer;
    this.etSourceText = etSourceText;
    this.grammarSection = grammarSection;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.translationSection = translationSection;
    this.tvAlternativesContent = tvAlternativesContent;
    this.tvGrammarContent = tvGrammarContent;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.tvTranslatedText = tvTranslatedText;
    this.unlockMoreBtn = unlockMoreBtn;
  }
}

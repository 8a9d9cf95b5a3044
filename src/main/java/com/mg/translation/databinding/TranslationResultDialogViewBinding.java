/*
 * Holds thirteen views of one layout as public final, NonNull-annotated fields. They are set once
 * in the constructor from views a subclass finds and passes in, and the class adds no binding
 * logic of its own.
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

public abstract class TranslationResultDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sourceSection;

  @NonNull
  public final ImageView sourceCopyButton;

  @NonNull
  public final ImageView speechButton;

  @NonNull
  public final ImageView glossaryButton;

  @NonNull
  public final EditText sourceEditText;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView sourceCountryText;

  @NonNull
  public final LinearLayout translationSection;

  @NonNull
  public final ImageView translateImage;

  @NonNull
  public final TextView translateTextView;

  @NonNull
  public final TextView toCountryText;

  /**
   * Arguments are stored exactly as given. Many parameters share a type such as ImageView or
   * TextView, so a caller that swaps two of them still compiles but fills the wrong fields.
   */
  public TranslationResultDialogViewBinding(DataBindingComponent component, View view,
      ImageView closeButton, ProgressBar progressBar,
      LinearLayout sourceSection, ImageView sourceCopyButton, ImageView speechButton,
      ImageView glossaryButton, EditText sourceEditText, ImageView copyButton,
      TextView sourceCountryText, LinearLayout translationSection, ImageView translateImage,
      TextView translateTextView, TextView toCountryText) {
    // The 0 is the count of observable local fields, so ViewDataBinding tracks none for this
    // binding and no data change triggers a rebind.
    super(component, view, 0);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.sourceSection = sourceSection;
    this.sourceCopyButton = sourceCopyButton;
    this.speechButton = speechButton;
    this.glossaryButton = glossaryButton;
    this.sourceEditText = sourceEditText;
    this.copyButton = copyButton;
    this.sourceCountryText = sourceCountryText;
    this.translationSection = translationSection;
    this.translateImage = translateImage;
    this.translateTextView = translateTextView;
    this.toCountryText = toCountryText;
  }
}

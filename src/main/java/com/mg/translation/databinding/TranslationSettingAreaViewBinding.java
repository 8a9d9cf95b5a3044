/*
 * Holds eleven views of one layout as public final fields, set once by the constructor. Unlike the
 * other base classes here, its constructor takes the root view first and the DataBindingComponent
 * last.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationSettingAreaViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final LinearLayout toLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout ocrLayout;

  @NonNull
  public final TextView ocrTextView;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView translateTextView;

  @NonNull
  public final LinearLayout toTextLayout;

  @NonNull
  public final TextView toTextView;

  /**
   * Parameters are grouped by type rather than in field order: the FrameLayout, then the
   * ImageView, five LinearLayouts and four TextViews. Same-typed arguments swapped by a caller
   * still compile.
   */
  public TranslationSettingAreaViewBinding(View view, FrameLayout rootLayout, ImageView closeButton,
      LinearLayout sourceLayout, LinearLayout toLayout, LinearLayout ocrLayout,
      LinearLayout translateLayout, LinearLayout toTextLayout, TextView sourceTextView,
      TextView ocrTextView, TextView translateTextView, TextView toTextView,
      DataBindingComponent component) {
    // A local field count of 0 means ViewDataBinding tracks no observable data for this binding.
    super(component, view, 0);
    this.closeButton = closeButton;
    this.sourceLayout = sourceLayout;
    this.sourceTextView = sourceTextView;
    this.toLayout = toLayout;
    this.rootLayout = rootLayout;
    this.ocrLayout = ocrLayout;
    this.ocrTextView = ocrTextView;
    this.translateLayout = translateLayout;
    this.translateTextView = translateTextView;
    this.toTextLayout = toTextLayout;
    this.toTextView = toTextView;
  }
}

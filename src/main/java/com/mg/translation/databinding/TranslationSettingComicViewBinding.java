/*
 * Holds fourteen views of one layout as public final fields, set once from constructor arguments
 * that a subclass supplies. The class has no binding logic of its own.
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

public abstract class TranslationSettingComicViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final LinearLayout toLayout;

  @NonNull
  public final LinearLayout ocrLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final LinearLayout toTextLayout;

  @NonNull
  public final TextView toTextView;

  /**
   * ocrTextLayout and ocrLayout are two distinct LinearLayout fields, as are toLayout and
   * toTextLayout, each filled from its own constructor argument.
   */
  @NonNull
  public final LinearLayout ocrTextLayout;

  @NonNull
  public final TextView ocrTextView;

  @NonNull
  public final TextView translateTextView;

  /**
   * Parameters follow the field declaration order. Neighbours of the same type, such as the
   * several LinearLayouts, still compile when swapped and would land in the wrong fields.
   */
  public TranslationSettingComicViewBinding(DataBindingComponent component, View view,
      ImageView closeButton, LinearLayout topLayout, TextView topTextView,
      LinearLayout sourceLayout, TextView sourceTextView, LinearLayout toLayout,
      LinearLayout ocrLayout, FrameLayout rootLayout, LinearLayout translateLayout,
      LinearLayout toTextLayout, TextView toTextView, LinearLayout ocrTextLayout,
      TextView ocrTextView, TextView translateTextView) {
    // A local field count of 0 means ViewDataBinding observes nothing here, so no observable field
    // can trigger a rebind.
    super(component, view, 0);
    this.closeButton = closeButton;
    this.topLayout = topLayout;
    this.topTextView = topTextView;
    this.sourceLayout = sourceLayout;
    this.sourceTextView = sourceTextView;
    this.toLayout = toLayout;
    this.ocrLayout = ocrLayout;
    this.rootLayout = rootLayout;
    this.translateLayout = translateLayout;
    this.toTextLayout = toTextLayout;
    this.toTextView = toTextView;
    this.ocrTextLayout = ocrTextLayout;
    this.ocrTextView = ocrTextView;
    this.translateTextView = translateTextView;
  }
}

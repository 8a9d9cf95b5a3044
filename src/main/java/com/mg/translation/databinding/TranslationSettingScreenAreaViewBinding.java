/*
 * Keeps the eleven views of the screen-area settings panel in final public fields. Unlike the
 * other bindings here, the constructor takes the root first and the DataBindingComponent last, so
 * subclasses must pass arguments in that order. It forwards both to ViewDataBinding with a local
 * field count of 0.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationSettingScreenAreaViewBinding extends ViewDataBinding {

  public final TextView areaModeTextView;
  public final ImageView closeButton;
  public final LinearLayout topTitleLayout;
  public final FrameLayout rootLayout;
  public final LinearLayout showStyleLayout;
  public final TextView showStyleTextView;
  public final LinearLayout translationModeLayout;
  public final LinearLayout sourceLayout;
  public final TextView sourceTextView;
  public final LinearLayout toLayout;
  public final TextView toTextView;

  public TranslationSettingScreenAreaViewBinding(View root
      , FrameLayout rootLayout
      , ImageView closeButton
      , LinearLayout topTitleLayout
      , LinearLayout showStyleLayout
      , LinearLayout translationModeLayout
      , LinearLayout sourceLayout
      , LinearLayout toLayout
      , TextView areaModeTextView
      , TextView showStyleTextView
      , TextView sourceTextView
      , TextView toTextView
      , DataBindingComponent bindingComponent) {
    // Passes the component and root in the base class's order even though this constructor
    // receives them at opposite ends; the 0 means no observable fields.
    super(bindingComponent, root, 0);
    this.areaModeTextView = areaModeTextView;
    this.closeButton = closeButton;
    this.topTitleLayout = topTitleLayout;
    this.rootLayout = rootLayout;
    this.showStyleLayout = showStyleLayout;
    this.showStyleTextView = showStyleTextView;
    this.translationModeLayout = translationModeLayout;
    this.sourceLayout = sourceLayout;
    this.sourceTextView = sourceTextView;
    this.toLayout = toLayout;
    this.toTextView = toTextView;
  }
}

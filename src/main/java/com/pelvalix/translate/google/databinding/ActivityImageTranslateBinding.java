/*
 * Holds direct references to the views of the activity_image_translate layout: a title, the
 * original and result images with their labels, a translate button, and a progress bar with its
 * text. Static entry points either inflate that layout or bind a view that is already inflated.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, and those call ViewDataBinding with this layout's id.
 */
package com.pelvalix.translate.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityImageTranslateBinding extends ViewDataBinding {

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOriginalLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already resolved, and each final field is set once here. The binding
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  public ActivityImageTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTranslate, ImageView ivOriginal, ImageView ivResult, ProgressBar progressBar,
      TextView tvOriginalLabel, TextView tvProgress, TextView tvResultLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslate = btnTranslate;
    this.ivOriginal = ivOriginal;
    this.ivResult = ivResult;
    this.progressBar = progressBar;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvProgress = tvProgress;
    this.tvResultLabel = tvResultLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityImageTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed through unchanged together with this layout's id,
    // and the result is returned as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_translate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which is what the single-inflater overload relies
    // on.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_translate, null, false, component);
  }

  public static ActivityImageTranslateBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and narrows the result to this type.
    return (ActivityImageTranslateBinding)bind(component, view, R.layout.activity_image_translate);
  }
}

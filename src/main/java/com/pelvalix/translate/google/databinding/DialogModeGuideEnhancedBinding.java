/*
 * Holds direct references to the views of the dialog_mode_guide_enhanced layout: a ViewPager2 for
 * the pages, text views acting as previous, next and skip buttons, a page indicator text with an
 * indicator container, a title, and the root LinearLayout as rootView. Static entry points inflate
 * that layout or bind a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component on, and those that take one call ViewDataBinding with this
 * layout's id.
 */
package com.pelvalix.translate.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.translate.google.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogModeGuideEnhancedBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView pageIndicatorText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootView is the layout's root view and is handed in like the other views. All fields are final
   * and set only in this constructor.
   */
  public DialogModeGuideEnhancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView btnPrev, TextView btnSkip,
      LinearLayout indicatorContainer, TextView pageIndicatorText, LinearLayout rootView,
      TextView titleTextview, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSkip = btnSkip;
    this.indicatorContainer = indicatorContainer;
    this.pageIndicatorText = pageIndicatorText;
    this.rootView = rootView;
    this.titleTextview = titleTextview;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogModeGuideEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModeGuideEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModeGuideEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through unchanged together with this layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mode_guide_enhanced, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogModeGuideEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root stays detached until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mode_guide_enhanced, null, false, component);
  }

  public static DialogModeGuideEnhancedBinding bind(@NonNull View view) {
    // Binds with the default component, like the inflate overloads that take no component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModeGuideEnhancedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and narrows it to this type.
    return (DialogModeGuideEnhancedBinding)bind(component, view, R.layout.dialog_mode_guide_enhanced);
  }
}

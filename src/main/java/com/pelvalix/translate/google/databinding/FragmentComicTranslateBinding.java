/*
 * Declares the typed view holder for a comic translation screen. A subclass finds fifteen views,
 * casts them and passes them to the constructor, and callers then read them as fields. It adds no
 * observable fields or variables, so it carries no binding logic of its own.
 */
package com.pelvalix.translate.google.databinding;

import android.widget.ProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Fifteen public final references, stored as passed with no null check.
 */
public abstract class FragmentComicTranslateBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ViewPager2 viewPager;

  public final TextView titleView;

  public final MaterialButton firstButton;

  public final LinearProgressIndicator progressIndicator;

  public final LinearLayout bottomLayout;

  public final TextView progressTextView;

  public final TextView countTextView;

  public final LinearLayout actionLayout;

  public final TextView hintTextView;

  public final MaterialButton secondButton;

  public final LinearLayout footerLayout;

  public final MaterialButton thirdButton;
  /**
   * The two ProgressBar fields are declared last, and their parameters also come last in the
   * constructor.
   */
  public final ProgressBar secondProgressBar;
  public final ProgressBar thirdProgressBar;

  /**
   * Parameters are not in alphabetical order. Several of them share a type (three MaterialButton,
   * four LinearLayout, four TextView, two ProgressBar), so a caller must match this exact order or
   * fields receive the wrong view without a compile error.
   */
  public FragmentComicTranslateBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout containerLayout, ViewPager2 viewPager, TextView titleView,
      MaterialButton firstButton, LinearProgressIndicator progressIndicator,
      LinearLayout bottomLayout, TextView progressTextView, TextView countTextView,
      LinearLayout actionLayout, TextView hintTextView, MaterialButton secondButton,
      LinearLayout footerLayout, MaterialButton thirdButton, ProgressBar secondProgressBar, ProgressBar thirdProgressBar) {
    // 0 local fields: no observables are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
    this.titleView = titleView;
    this.firstButton = firstButton;
    this.progressIndicator = progressIndicator;
    this.bottomLayout = bottomLayout;
    this.progressTextView = progressTextView;
    this.countTextView = countTextView;
    this.actionLayout = actionLayout;
    this.hintTextView = hintTextView;
    this.secondButton = secondButton;
    this.footerLayout = footerLayout;
    this.thirdButton = thirdButton;
    this.secondProgressBar = secondProgressBar;
    this.thirdProgressBar = thirdProgressBar;
  }
}

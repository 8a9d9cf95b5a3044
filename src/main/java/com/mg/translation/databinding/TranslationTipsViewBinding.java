package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tips view; holds the text view and its root frame.
 */
public abstract class TranslationTipsViewBinding extends ViewDataBinding {

  public final TextView tipsView;
  public final FrameLayout rootLayout;

  /**
   * The two view arguments differ in type, so a swap fails to compile.
   */
  public TranslationTipsViewBinding(DataBindingComponent bindingComponent, View root
      , TextView tipsView
      , FrameLayout rootLayout
  ) {
    super(bindingComponent, root, 0);
    this.tipsView = tipsView;
    this.rootLayout = rootLayout;
  }
}

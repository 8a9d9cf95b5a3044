/*
 * Keeps the toast layout's single text view in a final field; the base class gets a local field
 * count of 0, so nothing is observed.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationToastViewBinding extends ViewDataBinding {

  public final TextView textView;

  public TranslationToastViewBinding(DataBindingComponent bindingComponent, View root
      , TextView textView
  ) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}

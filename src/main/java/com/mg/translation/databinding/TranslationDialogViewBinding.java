/*
 * Binding for the translation dialog layout: its two text buttons, its close icon, its message,
 * the frame for custom content and the root frame. The constructor only stores the views it is
 * given.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationDialogViewBinding extends ViewDataBinding {
  public final TextView btnPrimary;
  public final TextView btnSecondary;
  public final ImageView btnClose;
  public final TextView dialogMessage;
  public final FrameLayout dialogContent;
  public final FrameLayout root;

  public TranslationDialogViewBinding(DataBindingComponent _bindingComponent, View _root, TextView btnPrimary, TextView btnSecondary, ImageView btnClose, TextView dialogMessage, FrameLayout dialogContent, FrameLayout root) {
    // There are no observable fields, so the count passed to ViewDataBinding is 0.
    super(_bindingComponent, _root, 0);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnClose = btnClose;
    this.dialogMessage = dialogMessage;
    this.dialogContent = dialogContent;
    this.root = root;
  }
}

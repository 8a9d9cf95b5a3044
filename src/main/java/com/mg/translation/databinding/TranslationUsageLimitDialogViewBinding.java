package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationUsageLimitDialogViewBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView closeButton;
  public final TextView secondaryButton;
  public final TextView primaryButton;
  public final FrameLayout continueButton;
  public final FrameLayout dialogCard;
  public final TextView messageText;

  public TranslationUsageLimitDialogViewBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon, TextView closeButton, TextView secondaryButton, TextView primaryButton, FrameLayout continueButton, FrameLayout dialogCard, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.continueButton = continueButton;
    this.dialogCard = dialogCard;
    this.messageText = messageText;
  }
}

/*
 * Binding for the usage-limit dialog. It holds the dim backdrop behind the card, the icon, title,
 * message and progress bar, an extra view, three text buttons and a close icon. The constructor
 * receives each view already located and keeps it in a public final field.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationUsageLimitDialogViewBinding extends ViewDataBinding {
  public final View dimBackground;
  public final FrameLayout dialogCard;
  public final ImageView icon;
  public final TextView titleView;
  public final TextView messageView;
  public final ProgressBar progressBar;
  /**
   * The extra view is typed only as View, so its content is decided by the layout and not by this
   * binding.
   */
  public final View extraView;
  public final TextView primaryButton;
  public final TextView secondaryButton;
  public final TextView tertiaryButton;
  public final ImageView closeButton;

  public TranslationUsageLimitDialogViewBinding(DataBindingComponent _bindingComponent, View _root, View dimBackground, FrameLayout dialogCard, ImageView icon, TextView titleView, TextView messageView, ProgressBar progressBar, View extraView, TextView primaryButton, TextView secondaryButton, TextView tertiaryButton, ImageView closeButton) {
    // Passing 0 means the layout has no observable fields for ViewDataBinding to watch.
    super(_bindingComponent, _root, 0);
    this.dimBackground = dimBackground;
    this.dialogCard = dialogCard;
    this.icon = icon;
    this.titleView = titleView;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.extraView = extraView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.closeButton = closeButton;
  }
}

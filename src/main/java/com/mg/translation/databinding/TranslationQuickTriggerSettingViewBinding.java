package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationQuickTriggerSettingViewBinding extends ViewDataBinding {
  public final LinearLayout clipboardSettingsButton;
  public final SwitchCompat clipboardSwitch;
  public final ImageView closeButton;
  public final LinearLayout volumeKeySettingsButton;
  public final FrameLayout dialogCard;
  public final LinearLayout topTitleView;
  public final SwitchCompat volumeKeySwitch;

  public TranslationQuickTriggerSettingViewBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout clipboardSettingsButton, SwitchCompat clipboardSwitch, ImageView closeButton, LinearLayout volumeKeySettingsButton, FrameLayout dialogCard, LinearLayout topTitleView, SwitchCompat volumeKeySwitch) {
    super(_bindingComponent, _root, 0);
    this.clipboardSettingsButton = clipboardSettingsButton;
    this.clipboardSwitch = clipboardSwitch;
    this.closeButton = closeButton;
    this.volumeKeySettingsButton = volumeKeySettingsButton;
    this.dialogCard = dialogCard;
    this.topTitleView = topTitleView;
    this.volumeKeySwitch = volumeKeySwitch;
  }
}

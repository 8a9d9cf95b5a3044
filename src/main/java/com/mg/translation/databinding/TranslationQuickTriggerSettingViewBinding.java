/*
 * Binding for the quick-trigger settings dialog. It exposes the dialog card, its title area and
 * close icon, and one row per trigger. The volume-key and clipboard rows each come with a
 * SwitchCompat, while the accessibility row has none. Every view is passed in already found and
 * stored unchanged.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationQuickTriggerSettingViewBinding extends ViewDataBinding {
    public final FrameLayout dialogCard;
    /**
     * The title area is typed only as View, so callers get no widget-specific methods from this
     * field.
     */
    public final View topTitleView;
    public final ImageView closeButton;
    public final LinearLayout volumeKeySettingsButton;
    public final SwitchCompat volumeKeySwitch;
    public final LinearLayout clipboardSettingsButton;
    public final SwitchCompat clipboardSwitch;
    public final LinearLayout accessibilitySettingsButton;

    public TranslationQuickTriggerSettingViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout dialogCard, View topTitleView, ImageView closeButton, LinearLayout volumeKeySettingsButton, SwitchCompat volumeKeySwitch, LinearLayout clipboardSettingsButton, SwitchCompat clipboardSwitch, LinearLayout accessibilitySettingsButton) {
        // The 0 means ViewDataBinding tracks no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.dialogCard = dialogCard;
        this.topTitleView = topTitleView;
        this.closeButton = closeButton;
        this.volumeKeySettingsButton = volumeKeySettingsButton;
        this.volumeKeySwitch = volumeKeySwitch;
        this.clipboardSettingsButton = clipboardSettingsButton;
        this.clipboardSwitch = clipboardSwitch;
        this.accessibilitySettingsButton = accessibilitySettingsButton;
    }
}

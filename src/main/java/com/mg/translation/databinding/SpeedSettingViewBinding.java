/*
 * Abstract holder for a settings panel's views, each exposed as a public final field and set once
 * in the constructor. SpeedSettingViewBindingImpl supplies them from its mapped slots, and the
 * base registers no observable fields. Several field names differ from the layout ids that fill
 * them, so check the Impl's slot mapping before relying on a name.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpeedSettingViewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout settingsContainer;
    /**
     * Filled from slot 4, the view with id close_btn.
     */
    public final ImageView iconImage;
    public final RecyclerView optionsList;
    public final TextView hideSourceText;
    public final AppCompatCheckBox hideSourceCheck;
    /**
     * Filled from slot 7, id speed_option_view.
     */
    public final TextView optionText;
    public final AppCompatCheckBox optionCheck;
    public final TextView textSizeLabel;
    /**
     * Filled from slot 12, id size_textsize, cast to ImageView.
     */
    public final ImageView textSizeIcon;
    public final SeekBar textSizeSeekBar;
    /**
     * Filled from slot 19, id textcolorrecyclerview; optionsList comes from slot 17, id
     * recyclerview.
     */
    public final RecyclerView colorList;
    public final SeekBar alphaSeekBar;
    /**
     * Filled from slot 1, id translation_result_root_view, while settingsContainer takes the root
     * slot 0.
     */
    public final ConstraintLayout settingsRoot;
    public final View topBackground;

    public SpeedSettingViewBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
        LinearLayout settingsContainer, ImageView iconImage, RecyclerView optionsList,
        TextView hideSourceText, AppCompatCheckBox hideSourceCheck, TextView optionText,
        AppCompatCheckBox optionCheck, TextView textSizeLabel, ImageView textSizeIcon,
        SeekBar textSizeSeekBar, RecyclerView colorList, SeekBar alphaSeekBar,
        ConstraintLayout settingsRoot, View topBackground) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.settingsContainer = settingsContainer;
        this.iconImage = iconImage;
        this.optionsList = optionsList;
        this.hideSourceText = hideSourceText;
        this.hideSourceCheck = hideSourceCheck;
        this.optionText = optionText;
        this.optionCheck = optionCheck;
        this.textSizeLabel = textSizeLabel;
        this.textSizeIcon = textSizeIcon;
        this.textSizeSeekBar = textSizeSeekBar;
        this.colorList = colorList;
        this.alphaSeekBar = alphaSeekBar;
        this.settingsRoot = settingsRoot;
        this.topBackground = topBackground;
    }
}

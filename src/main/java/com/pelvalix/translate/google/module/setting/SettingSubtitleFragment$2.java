package com.pelvalix.translate.google.module.setting;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

/**
 * Text size slider. Every step saves the value and posts a change event.
 */
class SettingSubtitleFragment$2 implements SeekBar.OnSeekBarChangeListener {
    public final SettingSubtitleFragment fragment;

    public SettingSubtitleFragment$2(SettingSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is saved as is, value before key, and the posted string carries nothing.
        MmkvUtils.getInstance(this.fragment.requireContext()).putInt(progress, "result_TextSize");
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

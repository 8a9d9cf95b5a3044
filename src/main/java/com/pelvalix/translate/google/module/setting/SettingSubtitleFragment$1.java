package com.pelvalix.translate.google.module.setting;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.databinding.FragmentSubtitleSettingBinding;

/**
 * Transparency slider. It shows the percentage and saves the matching opacity.
 */
class SettingSubtitleFragment$1 implements SeekBar.OnSeekBarChangeListener {
    public final SettingSubtitleFragment fragment;

    public SettingSubtitleFragment$1(SettingSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SettingSubtitleFragment fragment = this.fragment;
        int defaultIndex = SettingSubtitleFragment.defaultIndex;
        ((FragmentSubtitleSettingBinding) fragment.binding).alphaProgressTextView.setText(progress + "%");
        // 透明度百分比换算为 0-255 的 alpha 值
        float alphaPer = 1 - ((float) (progress)) / 100.0f;
        // Progress 0 saves 255 and progress 100 saves 0. At 30%, 0.7 * 255 = 178.5, which
        // truncates to 178.
        int alphaRet = (int) (alphaPer * 255);
        // This putInt takes the value before the key.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(alphaRet, "result_alpha");
        // The posted string is empty; the new value is only in result_alpha.
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

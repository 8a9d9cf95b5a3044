package com.pelvalix.translate.google.module.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mg.base.SpUtil;

/**
 * Transparency slider. Every step saves the value, notifies listeners and redraws the preview.
 */
class SettingFloatFragment$2 implements SeekBar.OnSeekBarChangeListener {
    public final SettingFloatFragment fragment;

    public SettingFloatFragment$2(SettingFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SettingFloatFragment fragment = this.fragment;
        SharedPreferences.Editor editor = SpUtil.getInstance(fragment.requireContext()).sp.edit();
        editor.putInt("key_float_alpha", progress);
        editor.apply();
        // The broadcast goes out after apply(), so readers of this SharedPreferences already see
        // the new value.
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_ALPHA"));
        fragment.applyFloatSettings();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

package com.pelvalix.translate.google.module.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mg.base.SpUtil;

/**
 * Size slider. Every progress step saves the value, notifies listeners and redraws the preview.
 */
class SettingFloatFragment$1 implements SeekBar.OnSeekBarChangeListener {
    public final SettingFloatFragment fragment;

    public SettingFloatFragment$1(SettingFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SettingFloatFragment fragment = this.fragment;
        SharedPreferences.Editor editor = SpUtil.getInstance(fragment.requireContext()).sp.edit();
        editor.putInt("key_float_size", progress);
        editor.apply();
        // apply() updates the in-memory preferences at once, so anything reading this
        // SharedPreferences after the broadcast sees the new size.
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_SIZE"));
        fragment.applyFloatSettings();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

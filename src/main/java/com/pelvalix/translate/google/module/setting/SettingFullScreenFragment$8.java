/*
 * Saves the speech rate picked in a spinner to MMKV under SPEED_RATE_KEY.
 */
package com.pelvalix.translate.google.module.setting;

import android.view.View;
import android.widget.AdapterView;

import com.mg.base.MmkvUtils;

class SettingFullScreenFragment$8 implements AdapterView.OnItemSelectedListener {

    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$8(SettingFullScreenFragment actFragment) {
        this.fragment = actFragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The position indexes the static speedRates list, so position 2 stores 1.5f and position
        // 0 stores 0.5f. updateSpeedSelection performs the reverse mapping from rate to position.
        Float speed = (Float) SettingFullScreenFragment.speedRates.get(position);
        MmkvUtils.getInstance(this.fragment.requireContext()).putFloat("SPEED_RATE_KEY", speed);
        MmkvUtils.getInstance(this.fragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}

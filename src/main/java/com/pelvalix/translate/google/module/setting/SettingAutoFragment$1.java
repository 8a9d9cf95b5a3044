package com.pelvalix.translate.google.module.setting;

import android.widget.SeekBar;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.databinding.FragmentAutoSettingBinding;

/**
 * Saves the result interval and updates its label on every progress change.
 */
class SettingAutoFragment$1 implements SeekBar.OnSeekBarChangeListener {
    public final SettingAutoFragment fragment;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        SettingAutoFragment fragment = this.fragment;
        // Runs for every step, including programmatic changes, because the fromUser flag is
        // ignored. The arguments are passed value first, then key.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(i, "key_result_space_time");
        ((FragmentAutoSettingBinding) fragment.binding).resultTimeTextView.setText(i + " " + fragment.requireContext().getString(R.string.auto_set_spacetime_tips_str));
    }

    public SettingAutoFragment$1(SettingAutoFragment autoFragment) {
        this.fragment = autoFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}

package com.mg.translation.floatview;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

class SpeedSettingView$2 implements SeekBar.OnSeekBarChangeListener {
    public final SpeedSettingView settingView;

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SpeedSettingView$2(SpeedSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(this.settingView.appContext);
        // Every progress change, programmatic or not, is saved directly as the text size.
        mmkvUtils.putInt(progress, "result_TextSize");
        this.settingView.binding.hideSourceText.setText(String.valueOf(progress));
        // Posted after the store, so the new size is already saved when the change event goes out.
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
    }
}

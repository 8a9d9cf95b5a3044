package com.mg.translation.floatview;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

class SpeedSettingView$1 implements SeekBar.OnSeekBarChangeListener {
    public final SpeedSettingView settingView;

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SpeedSettingView$1(SpeedSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.settingView.binding.titleText.setText(progress + "%");
        // 将进度值转换为 alpha 值
        int alpha = (int) ((1.0F - (float) progress / 100.0F) * 255.0F);
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(this.settingView.appContext);
        mmkvUtils.putInt(alpha, "result_alpha");
        // The value is written before the event is posted, and this runs for every change, not
        // only for user drags.
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
    }
}

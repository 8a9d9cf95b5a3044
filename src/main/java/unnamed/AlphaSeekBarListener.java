/*
 * Handles the subtitle transparency slider: each user drag converts the percentage into a stored
 * 0..255 alpha, updates the fragment's percent label and posts a change event so subscribers can
 * reread the setting.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SubtitleSettingFragment owner;

    public AlphaSeekBarListener(SubtitleSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes not made by the user are ignored, so they neither rewrite storage nor
        // fire the event.
        if (!fromUser) {
            return;
        }
        // Example: progress 40 stores (1 - 0.4) * 255 = 153, and progress 100 stores 0.
        SubtitleSettingFragment settingView = this.owner;
        // The slider shows transparency, so the stored alpha (0..255) is its inverse
        MmkvUtils.getInstance(settingView.requireContext()).putInt((int)((1.0f - (float)progress / 100.0f) * 255.0f), "result_alpha");
        ((SubtitleSettingBinding) settingView.mViewDataBinding).alphaText.setText(progress + "%");
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

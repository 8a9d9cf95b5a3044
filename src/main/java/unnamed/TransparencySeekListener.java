/*
 * On every progress change, shows the value as a percentage, stores an inverted background alpha
 * in MMKV, and redraws the result image. The fromUser flag is ignored, so progress set from code
 * is stored as well.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.SeekBar;

public final class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FullScreenSettingFragment owner;

    public TransparencySeekListener(FullScreenSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FullScreenSettingFragment owner = this.owner;
        ((SettingsLayoutBinding) FullScreenSettingFragment.getBinding(owner)).eighthRowTitle.setText(progress + "%");
        // The alpha is (1 - progress/100) * 255, truncated: 0 gives 255, 50 gives 127 and 100
        // gives 0.
        float percent = progress / 100.0f;
        MmkvUtils.getInstance(owner.requireContext()).putInt((int) ((1.0f - percent) * 255.0f), "setting_Text_background_apha_mode");
        owner.refreshResultImage();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Handles seek bar moves on a full-screen settings fragment: it shows the progress as a percentage
 * label, stores an inverted 0–255 alpha under "setting_background_alpha_mode", and then asks the
 * fragment to refresh its result image. Only progress changes do any work; touch start and stop
 * are ignored.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.SeekBar;

public final class AlphaSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final FullScreenSettingFragment owner;

    public AlphaSeekBarListener2(FullScreenSettingFragment fullScreenSettingFragment) {
        this.owner = fullScreenSettingFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FullScreenSettingFragment fullScreenSettingFragment = this.owner;
        ((SettingsLayoutBinding) FullScreenSettingFragment.getBinding(fullScreenSettingFragment)).secondRowTitle.setText(progress + "%");
        // Progress maps inversely to alpha, so 0 gives 255, 100 gives 0, and 50 gives (1 - 0.5) *
        // 255 = 127.5, which the int cast truncates to 127. putInt takes the value first and the
        // key second.
        MmkvUtils.getInstance(fullScreenSettingFragment.requireContext()).putInt((int) ((1.0f - (progress / 100.0f)) * 255.0f), "setting_background_alpha_mode");
        // Runs after the new alpha is stored, so the refresh happens once the saved value is
        // already updated.
        fullScreenSettingFragment.refreshResultImage();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

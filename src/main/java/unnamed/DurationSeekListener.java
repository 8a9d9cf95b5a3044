/*
 * Seek bar listener that, on every progress change, saves the value under key_result_space_time
 * and shows it as a seconds label in the fragment's duration text; touch start and stop are
 * ignored.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.SeekBar;

import com.pelvalix.translate.google.R;

public final class DurationSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoSettingFragment fragment;

    public DurationSeekListener(AutoSettingFragment autoSettingFragment) {
        this.fragment = autoSettingFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        AutoSettingFragment autoSettingFragment = this.fragment;
        MmkvUtils preferenceStore = MmkvUtils.getInstance(autoSettingFragment.requireContext());
        // The bl argument is not checked, so progress set from code is saved as well.
        preferenceStore.putInt(n, "key_result_space_time");
        ((AutoSettingBinding) autoSettingFragment.mViewDataBinding).durationText.setText(autoSettingFragment.getString(R.string.duration_seconds_short, n));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Handles the minimum auto text size seek bar in the full-screen settings. Each change saves the
 * value under "TEXTSIZE_AUTO_SIZE_KEY", shows it as a number and redraws the result preview.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.SeekBar;

/**
 * Full-screen settings: the smallest text size used while the text size is automatic.
 */
public final class AutoTextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FullScreenSettingFragment fragment;

    public AutoTextSizeSeekBarListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is passed before the key in this call. It runs for changes made in code as
        // well, since fromUser is not checked.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(progress, "TEXTSIZE_AUTO_SIZE_KEY");
        fragment.mViewDataBinding.ninthRowText.setText(String.valueOf(progress));
        fragment.refreshResultImage();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Listener that, on each progress change, saves the value in the fragment's MMKV store, shows it
 * in fifthRowText and asks the fragment to refresh its result image.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenSettingFragment fragment;

    public SeekBarProgressListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FullScreenSettingFragment fragment = this.fragment;
        // Runs whatever fromUser is, so programmatic setProgress calls are also persisted; putInt
        // takes the value before the key.
        MmkvUtils store = MmkvUtils.getInstance(fragment.requireContext());
        store.putInt(progress, "TEXTSIZE_DEFAULT_SIZE_KEY");
        TextView valueText = fragment.mViewDataBinding.fifthRowText;
        valueText.setText(String.valueOf(progress));
        fragment.refreshResultImage();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

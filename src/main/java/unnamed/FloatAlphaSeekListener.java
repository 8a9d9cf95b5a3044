/*
 * Seek bar listener that, on each progress change, saves the value under key_float_alpha, sends a
 * local ACTION_FLOAT_ALPHA broadcast, and reloads the fragment's data.
 */
package unnamed;

import com.mg.base.SpUtil;

import android.content.Intent;
import android.widget.SeekBar;

public final class FloatAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatSettingFragment fragment;

    public FloatAlphaSeekListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FloatSettingFragment fragment = this.fragment;
        SpUtil prefs = SpUtil.getInstance(fragment.requireContext());
        // apply updates the in-memory preferences at once and writes to disk later, so reads in
        // this process see the value before the broadcast goes out.
        prefs.sp.edit().putInt("key_float_alpha", progress).apply();
        LocalBroadcaster.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_ALPHA"));
        fragment.initData();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Saves the float size setting whenever the seek bar's progress changes. It writes the value to
 * preferences, announces the change with a local broadcast, then has the fragment reload its data.
 */
package unnamed;

import com.mg.base.SpUtil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;

public final class FloatSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatSettingFragment fragment;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public FloatSizeSeekListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FloatSettingFragment fragment = this.fragment;
        SpUtil prefs = SpUtil.getInstance(fragment.requireContext());
        SharedPreferences.Editor editor = prefs.sp.edit();
        editor.putInt("key_float_size", progress);
        // apply writes to disk asynchronously, but SharedPreferences serves the new value from
        // memory at once, so broadcast receivers can already read it.
        editor.apply();
        LocalBroadcaster.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_SIZE"));
        fragment.initData();
    }
}

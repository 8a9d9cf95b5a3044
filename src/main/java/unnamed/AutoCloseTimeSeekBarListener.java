/*
 * Handles the auto-close delay seek bar. It stores the delay under "key_auto_close_space_time" and
 * shows it in the fourth row title.
 */
package unnamed;

import com.mg.base.SpUtil;
import com.pelvalix.translate.google.R;

import android.widget.SeekBar;

/**
 * Full-screen settings: seconds before the result closes by itself.
 */
public final class AutoCloseTimeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FullScreenSettingFragment fragment;

    public AutoCloseTimeSeekBarListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs on every change, including ones made in code, because fromUser is not checked.
        // apply() writes to disk asynchronously.
        SpUtil.getInstance(fragment.requireContext()).sp.edit().putInt("key_auto_close_space_time", progress).apply();
        // For example, progress 5 shows "5 " followed by the tips string.
        fragment.mViewDataBinding.fourthRowTitle.setText(
                progress + " " + fragment.requireContext().getString(R.string.auto_set_spacetime_tips_str));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

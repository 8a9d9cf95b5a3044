/*
 * Handles the auto-close switch in the full-screen settings. It saves the choice under
 * "key_auto_close_mode" through SpUtil.
 */
package unnamed;

import com.mg.base.SpUtil;

import android.widget.CompoundButton;

/**
 * Full-screen settings: closing the result automatically enables the delay row.
 */
public final class AutoCloseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public AutoCloseSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_auto_close_mode", isChecked);
        // The fragment's related buttons are enabled exactly when auto-close is on.
        fragment.setTranslateButtonsEnabled(isChecked);
    }
}

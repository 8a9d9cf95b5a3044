/*
 * Stores the click-to-close switch in MMKV under "setting_click_close_state" on every change.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

/**
 * Full-screen settings: a click on the result closes it.
 */
public final class ClickCloseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public ClickCloseSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // requireContext throws when the fragment is detached, so this runs only while it is
        // attached.
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_click_close_state", isChecked);
    }
}

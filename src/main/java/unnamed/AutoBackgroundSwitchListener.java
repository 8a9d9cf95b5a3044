/*
 * Handles the automatic background-and-colour switch in the full-screen settings. It saves the
 * switch state to MMKV, then asks the fragment to refresh its dependent controls and the result
 * preview.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

/**
 * Full-screen settings: automatic text background and colour, which locks the manual text-background controls.
 */
public final class AutoBackgroundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public AutoBackgroundSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is written first, so the state is already saved under
        // "setting_auto_text_background_and_color_state" when the two refreshes run.
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_text_background_and_color_state", isChecked);
        fragment.refreshPermissionState();
        fragment.refreshResultImage();
    }
}

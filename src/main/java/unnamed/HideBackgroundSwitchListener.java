package unnamed;

import com.mg.base.SpUtil;

import android.widget.CompoundButton;

/**
 * Full-screen settings: hiding the result background greys out its colour and alpha rows and locks the text-background controls.
 */
public final class HideBackgroundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public HideBackgroundSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_hide_background_mode", isChecked);
        fragment.setAlignButtonsEnabled(isChecked);
        fragment.refreshPermissionState();
        fragment.refreshResultImage();
    }
}

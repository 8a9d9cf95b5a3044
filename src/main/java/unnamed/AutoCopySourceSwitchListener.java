package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

/**
 * Full-screen settings: auto copy of the source text; it and auto copy of the translation exclude each other.
 */
public final class AutoCopySourceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public AutoCopySourceSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.mViewDataBinding.firstRowSecondSwitch.setChecked(false);
        }
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_source_state", isChecked);
    }
}

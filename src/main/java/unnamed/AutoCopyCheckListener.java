/*
 * Saves the auto-copy-source setting whenever its switch changes, and keeps that switch exclusive
 * with the screen's other checkbox.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

public final class AutoCopyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AreaSettingFragment fragment;

    public AutoCopyCheckListener(AreaSettingFragment areaSettingFragment) {
        this.fragment = areaSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AreaSettingFragment areaSettingFragment = this.fragment;
        // Only turning this on clears checkBox; turning it off leaves checkBox as it is.
        if (z) {
            ((AreaSettingBinding) areaSettingFragment.mViewDataBinding).checkBox.setChecked(false);
        }
        MmkvUtils.getInstance(areaSettingFragment.requireContext()).putBoolean("setting_auto_copy_source_state", z);
    }
}

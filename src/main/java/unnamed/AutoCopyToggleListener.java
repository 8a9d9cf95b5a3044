/*
 * Stores the auto-copy translation switch in MMKV under setting_auto_copy_translate_state and,
 * whenever it is switched on, turns off the fragment's firstRowSwitch so both options are never on
 * together.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class AutoCopyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment owner;

    /**
     * Keeps the fragment so the callback can reach its binding and its context.
     */
    public AutoCopyToggleListener(FullScreenSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ArrayList arrayList = FullScreenSettingFragment.speedRates;
        FullScreenSettingFragment fragment = this.owner;
        // Turning auto-copy on switches the other option off.
        if (isChecked) {
            fragment.mViewDataBinding.firstRowSwitch.setChecked(false);
        }
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_translate_state", isChecked);
    }
}

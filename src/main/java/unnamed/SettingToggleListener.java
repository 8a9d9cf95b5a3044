/*
 * Handles a settings switch on the quick-triggers fragment. Mode 0 stores the clipboard monitor
 * flag in MMKV and broadcasts the change on LiveEventBus, while any other mode stores the volume
 * key shortcut flag. The volume key path will not turn on while the accessibility service is
 * disabled: it reverts the switch and shows an explanatory dialog instead.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.utils.AccessibilityUtil;
import com.pelvalix.translate.google.module.setting.SettingQuickTriggersFragment;

public final class SettingToggleListener
implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingQuickTriggersFragment fragment;

    public SettingToggleListener(SettingQuickTriggersFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            default: {
                SettingQuickTriggersFragment settingQuickTriggersFragment = (SettingQuickTriggersFragment)fragment;
                // Turning the switch off never needs the check, and turning it on with the service
                // already enabled goes straight to storage.
                if (isChecked && !AccessibilityUtil.isAccessibilityServiceEnabled(settingQuickTriggersFragment.requireContext())) {
                    // The switch is reverted first so the UI does not show an enabled state.
                    // setChecked also calls the change listener again, so if this listener is
                    // still attached it re-enters with false and stores false.
                    compoundButton.setChecked(false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingQuickTriggersFragment.requireContext());
                    builder.setMessage(R.string.volume_key_shortcut_permission_tips);
                    // The positive button hands the fragment to DialogClickHandler with mode 6,
                    // and the negative button has no listener, so it only closes the dialog.
                    builder.setPositiveButton(17039370, new DialogClickHandler(settingQuickTriggersFragment, 6));
                    builder.setNegativeButton(17039360, null);
                    builder.show();
                    return;
                }
                MmkvUtils.getInstance(settingQuickTriggersFragment.requireContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", isChecked);
                return;
            }
            case 0: 
        }
        SettingQuickTriggersFragment settingQuickTriggersFragment = (SettingQuickTriggersFragment)fragment;
        MmkvUtils.getInstance(settingQuickTriggersFragment.requireContext()).putBoolean("CLIPBOARD_MONITOR_ENABLED", isChecked);
        // The flag is stored before the event is posted, so a subscriber that rereads MMKV when
        // the event arrives sees the new value.
        LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(isChecked);
    }
}

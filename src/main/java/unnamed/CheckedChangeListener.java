/*
 * Sends a compound button's checked state to one of three settings stores, chosen by the selector:
 * a chat input preference, a smart-region settings screen, or a speed view's source-visibility
 * preference. The target is held as Object and is cast only inside its case, so it must match the
 * type that the selector expects.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.SpeedSettingView;
import com.pelvalix.translate.google.module.file.SmartRegionSettingsActivity;
import com.pelvalix.translate.google.module.setting.SettingChatFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final Object target;

    public CheckedChangeListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        // With no default, selector 0 or any value outside 1 to 3 leaves the change ignored.
        switch (this.selector) {
            case 1:
                MmkvUtils.getInstance(((SettingChatFragment) target).requireContext()).putBoolean("CHAT_EDITTEXT_TYPE_KEY", isChecked);
                return;
            case 2:
                SmartRegionSettingsActivity smartRegionSettingsActivity = (SmartRegionSettingsActivity) target;
                // Nothing is stored or refreshed while updatingUi is set on the screen.
                if (!smartRegionSettingsActivity.updatingUi) {
                    // The flag is saved first, then the controls are enabled or disabled to match
                    // it, and then the preset selection is synced.
                    smartRegionSettingsActivity.settings.preferences.putBoolean("smart_region_enable", isChecked);
                    smartRegionSettingsActivity.setControlsEnabled(isChecked);
                    smartRegionSettingsActivity.syncPresetSelection();
                    return;
                }
                return;
            case 3:
                SpeedSettingView speedSettingView = (SpeedSettingView) target;
                MmkvUtils.getInstance(speedSettingView.appContext).putBoolean("SPEED_SOURCE_SHOW_KEY", isChecked);
                // The event carries an empty string and is posted only after the preference write
                // has been issued.
                LiveEventBus.get("SETTING_HIDE_SOURCE_VALUE_CHANGE", String.class).post("");
                return;
        }
    }
}

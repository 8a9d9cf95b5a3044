/*
 * Handles toggles on a QuickTriggerSettingView and saves them through MmkvUtils. kind 0 puts the
 * volume-key shortcut behind the accessibility check, and any other kind saves the
 * clipboard-monitor flag and broadcasts it on LiveEventBus.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.utils.AccessibilityUtil;

public final class QuickTriggerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final QuickTriggerSettingView settingView;

    public QuickTriggerCheckedListener(QuickTriggerSettingView quickTriggerSettingView, int i) {
        this.kind = i;
        this.settingView = quickTriggerSettingView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        QuickTriggerSettingView quickTriggerSettingView = this.settingView;
        switch (i) {
            case 0:
                int i2 = QuickTriggerSettingView.DEFAULT_OPTION;
                Context context = quickTriggerSettingView.context;
                // The volume key shortcut can only be enabled while the accessibility service is on
                if (!z || AccessibilityUtil.isAccessibilityServiceEnabled(context)) {
                    // Switching off is always stored, because z is false and the accessibility
                    // check is skipped.
                    MmkvUtils.getInstance(context).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", z);
                    return;
                }
                // Resets the switch; if this listener is attached to that button, the reset calls
                // it again with z false, which stores false.
                compoundButton.setChecked(false);
                QuickTriggerSettingView.QuickTriggerSettingViewListen quickTriggerSettingViewListen = quickTriggerSettingView.listener;
                if (quickTriggerSettingViewListen != null) {
                    // Lets the owner react to the refused change.
                    quickTriggerSettingViewListen.onSettingChanged();
                    return;
                }
                return;
            default:
                int i3 = QuickTriggerSettingView.DEFAULT_OPTION;
                // The flag is stored before it is posted, so a receiver that reads the stored
                // value sees the new one.
                MmkvUtils.getInstance(quickTriggerSettingView.context).putBoolean("CLIPBOARD_MONITOR_ENABLED", z);
                LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(Boolean.valueOf(z));
                return;
        }
    }
}

/*
 * Settings screen with two switches: the first is on only when both the accessibility service and
 * the volume-key shortcut are enabled, and the second mirrors the clipboard-monitor preference.
 * The first switch is refreshed on view creation and on every resume, so it reflects accessibility
 * changes made outside the app.
 */
package unnamed;

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.AccessibilityUtil;

import android.os.Bundle;
import android.view.View;

import com.pelvalix.translate.google.R;

public class QuickTriggersFragment extends BaseFragment<DualSwitchLayoutBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_quick_triggers_setting;
    }


    public final void refreshToggles() {
        // Both the live accessibility state and the stored shortcut flag must be true; for example
        // an enabled shortcut with the service off shows the switch off.
        boolean canDrawOverlays = AccessibilityUtil.isAccessibilityServiceEnabled(requireContext());
        boolean volumeShortcut = MmkvUtils.getInstance(requireContext()).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        boolean combinedState = canDrawOverlays && volumeShortcut;

        ((DualSwitchLayoutBinding) this.mViewDataBinding).firstSwitch.setOnCheckedChangeListener(null);
        ((DualSwitchLayoutBinding) this.mViewDataBinding).firstSwitch.setChecked(combinedState);
        ((DualSwitchLayoutBinding) this.mViewDataBinding).firstSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, (byte) 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshToggles();
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        refreshToggles();
        ((DualSwitchLayoutBinding) this.mViewDataBinding).secondLayout.setOnClickListener(new ViewClickDispatcher(this, (byte) 2));

        // The clipboard switch is set before its listener is attached, so the initial value
        // triggers no change handling.
        boolean enabled = MmkvUtils.getInstance(requireContext()).getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        ((DualSwitchLayoutBinding) this.mViewDataBinding).secondSwitch.setChecked(enabled);
        ((DualSwitchLayoutBinding) this.mViewDataBinding).secondSwitch.setOnCheckedChangeListener(new ClipboardMonitorListener(this));
        ((DualSwitchLayoutBinding) this.mViewDataBinding).firstLayout.setOnClickListener(new NavigationClickListener(this, (byte) 4));
    }
}

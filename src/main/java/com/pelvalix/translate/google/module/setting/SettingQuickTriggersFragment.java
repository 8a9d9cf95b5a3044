/*
 * Shows two quick-trigger settings, the volume-key shortcut and clipboard monitoring, each as a
 * switch plus a clickable row. refreshTriggerState() runs at view creation and again on every
 * resume, so the volume-key switch catches up when the user comes back from another screen. The
 * clipboard switch is seeded only once, from CLIPBOARD_MONITOR_ENABLED.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Bundle;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.AccessibilityUtil;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentQuickTriggersSettingBinding;

import unnamed.QuickTriggerClickListener;
import unnamed.SettingToggleListener;

public class SettingQuickTriggersFragment extends BaseFragment<FragmentQuickTriggersSettingBinding> {



    public final void refreshTriggerState() {
        boolean accessibilityEnabled = AccessibilityUtil.isAccessibilityServiceEnabled(requireContext());
        boolean shortcutEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        // Both conditions are required: a stored true while the accessibility service is off still
        // shows the switch as off.
        boolean switchOn = accessibilityEnabled && shortcutEnabled;
        // The listener is detached around setChecked() so this programmatic update does not reach
        // SettingToggleListener as a user toggle, then reattached with index 1.
        binding.volumeKeySwitch.setOnCheckedChangeListener(null);
        binding.volumeKeySwitch.setChecked(switchOn);
        binding.volumeKeySwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_quick_triggers_setting;
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshTriggerState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化状态
        refreshTriggerState();

        // 音量键快捷翻译
        binding.volumeKeyShortcutLayout.setOnClickListener(new QuickTriggerClickListener(this, 0));

        // 粘贴板监听
        boolean clipboardEnabled = MmkvUtils.getInstance(requireContext())
                .getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        // The checked state is set before the listener is attached, so seeding it does not fire a
        // toggle.
        binding.clipboardSwitch.setChecked(clipboardEnabled);
        binding.clipboardSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
        binding.clipboardMonitorLayout.setOnClickListener(new QuickTriggerClickListener(this, 1));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void setupWindow() {
    }
}

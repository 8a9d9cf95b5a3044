package com.pelvalix.translate.google.module.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import com.mg.base.MmkvUtils;

import com.pelvalix.translate.google.module.MainTabsTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick-trigger settings page: it opens on its binding and its switches guard and store their keys. */
@RunWith(RobolectricTestRunner.class)
public class QuickTriggersSettingTest {
    @Test
    public void volumeKeyNeedsTheAccessibilityServiceAndTheClipboardRowToggles() throws Exception {
        MmkvUtils.instance = null;
        SettingsQuickTriggersActivity activity = Robolectric.setupActivity(SettingsQuickTriggersActivity.class);
        SettingQuickTriggersFragment fragment = (SettingQuickTriggersFragment)
                activity.getSupportFragmentManager().findFragmentById(com.pelvalix.translate.google.R.id.settings);
        MmkvUtils store = MmkvUtils.getInstance(activity);

        // The accessibility service is off: the switch falls back and nothing is stored.
        fragment.binding.volumeKeySwitch.setChecked(true);
        assertFalse(fragment.binding.volumeKeySwitch.isChecked());
        assertFalse(store.getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false));

        // The row flips the switch from what the store held (an earlier test's start may have set it).
        boolean before = fragment.binding.clipboardSwitch.isChecked();
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), activity.getString(com.pelvalix.translate.google.R.string.setting_clipboard_monitor));
        assertEquals(!before, fragment.binding.clipboardSwitch.isChecked());
        assertEquals(!before, store.getBoolean("CLIPBOARD_MONITOR_ENABLED", before));
    }
}

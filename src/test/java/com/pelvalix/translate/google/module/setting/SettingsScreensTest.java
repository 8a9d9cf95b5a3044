package com.pelvalix.translate.google.module.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mg.base.MmkvUtils;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings pages open on the fragment whose binding the mapper builds, and a changed setting
 * is stored under the key its reader uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    @Config(application = BasicApp.class) // the preview renders on the app's executors
    public void comicPageStoresAutoTextSizeForTheRenderer() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsComicActivity activity = Robolectric.setupActivity(SettingsComicActivity.class);
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(fragment instanceof SettingComicFragment);
        assertTrue(EditorSettings.isAutoTextSize(context));
        ((SettingComicFragment) fragment).binding.autoTextSizeSwitch.setChecked(false);
        assertFalse(EditorSettings.isAutoTextSize(context));
    }

    @Test
    public void quickTriggersPageStoresClipboardMonitor() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsQuickTriggersActivity activity = Robolectric.setupActivity(SettingsQuickTriggersActivity.class);
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof SettingQuickTriggersFragment);
        ((SettingQuickTriggersFragment) fragment).binding.clipboardMonitorLayout.performClick();
        // MainActivity and the clipboard helpers read this key.
        assertTrue(MmkvUtils.getInstance(context).getBoolean("CLIPBOARD_MONITOR_ENABLED", false));
    }
}

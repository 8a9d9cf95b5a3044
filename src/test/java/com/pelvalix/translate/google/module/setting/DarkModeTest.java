package com.pelvalix.translate.google.module.setting;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.HistoryScreenTest;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings -> Dark mode -> Dark: the screens opened after it draw dark. A class of its own: the
 * choice recreates every activity AppCompat still holds, also those earlier tests of a class left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class DarkModeTest {

    @After
    public void forgetTheApp() {
        BaseApplication.instance = null;
    }

    @Test
    public void darkChosenInSettingsDrawsTheMainPageDark() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ShadowLooper.idleMainLooper();
        // The user scrolls down to the row, opens it and picks Dark.
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0)).scrollToPreference("dark_mode_key");
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(settings.getWindow().getDecorView(), context.getString(R.string.dark_mode_title));
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        View dark = HistoryScreenTest.findText(sheet.getWindow().getDecorView(), context.getString(R.string.dark_mode_dark));
        sheet.getListView().performItemClick(dark, 2, 2);
        MmkvUtils.getInstance(context).putInt(0, "dark_mode_setting"); // the store outlives the test

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int page = ((GradientDrawable) main.findViewById(R.id.container_pager).getBackground()).getColor().getDefaultColor();
        assertTrue(Color.luminance(page) < 0.1f);
    }
}

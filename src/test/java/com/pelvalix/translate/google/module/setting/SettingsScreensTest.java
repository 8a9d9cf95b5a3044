/*
 * Each test opens a settings activity under BasicApp, idles the main looper and changes one
 * control. It then reads the value back through the code that consumes it: EditorSettings,
 * BaseUtils, MmkvUtils or a live TranslationView, rather than the page. The key-value store
 * outlives a test, so the tests that pick from a sheet or slider write the defaults back at their
 * end. MmkvUtils.putInt takes the value first and the key second. Picks in a sheet are made in the
 * latest dialog's decor view.
 */
package com.pelvalix.translate.google.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.HistoryScreenTest;
import com.pelvalix.translate.google.module.MainTabsTest;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FullScreenSettingFragment;
import unnamed.SettingsLayoutBinding;

/**
 * The settings pages open on the fragment whose binding the mapper builds, and a changed setting
 * is stored under the key its reader uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** BasicApp leaves itself in BaseApplication's static; later tests run on their own Application. */
    @After
    public void forgetTheApp() {
        BaseApplication.instance = null;
    }

    @Test
    @Config(application = BasicApp.class) // the preview renders on the app's executors
    public void comicPageStoresAutoTextSizeForTheRenderer() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsComicActivity activity = Robolectric.setupActivity(SettingsComicActivity.class);
        ShadowLooper.idleMainLooper();
        // The page is hosted in R.id.content, and the instanceof check below guards the cast that
        // follows it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(fragment instanceof SettingComicFragment);
        // The precondition is that auto text size starts on, so unchecking the switch is a real
        // change.
        assertTrue(EditorSettings.isAutoTextSize(context));
        ((SettingComicFragment) fragment).binding.autoTextSizeSwitch.setChecked(false);
        assertFalse(EditorSettings.isAutoTextSize(context));
    }

    @Test
    @Config(application = BasicApp.class)
    public void fullScreenPageStoresClickClose() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsFullScreenActivity activity = Robolectric.setupActivity(SettingsFullScreenActivity.class);
        ShadowLooper.idleMainLooper();
        // getBinding is a static accessor that takes the fragment. Its result is cast to
        // SettingsLayoutBinding to reach the switch.
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ((SettingsLayoutBinding) FullScreenSettingFragment.getBinding(fragment)).fourthRowSecondSwitch.toggle();
        // FullTranslationView closes a result on a tap by this key.
        assertFalse(MmkvUtils.getInstance(context).getBoolean("setting_click_close_state", true));
    }

    @Test
    @Config(application = BasicApp.class)
    public void fullScreenPageTurnsOnSwipeToCloseForTheResultView() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsFullScreenActivity activity = Robolectric.setupActivity(SettingsFullScreenActivity.class);
        ShadowLooper.idleMainLooper();
        boolean[] closed = new boolean[1];
        // The listener is a dynamic proxy. Each call through it sets closed[0] when the method is
        // onDestroy, and the |= never clears it once set.
        TranslationView resultView = new TranslationView(context, (TranslationView.TranslationListen) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TranslationView.TranslationListen.class},
                (proxy, method, args) -> closed[0] |= method.getName().equals("onDestroy")), null);
        // With the setting still off, the gesture must not close the view.
        resultView.closeByGesture();
        assertFalse(closed[0]);
        ((CompoundButton) activity.findViewById(R.id.setting_close_gesture_switchCompat)).toggle();
        // The view was built before the switch was toggled, yet it must now close. So the view has
        // to read the setting when the gesture happens, not when it was built.
        resultView.closeByGesture();
        assertTrue(closed[0]);
    }

    @Test
    @Config(application = BasicApp.class)
    public void chatPageStoresThePickedStyle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsChatActivity activity = Robolectric.setupActivity(SettingsChatActivity.class);
        ShadowLooper.idleMainLooper();
        // Opens the style sheet by its row title, then picks the row labelled
        // R.string.style_speed_str in the dialog that opened.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), context.getString(R.string.setting_result_style_str));
        MainTabsTest.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                context.getString(R.string.style_speed_str));
        // The sheet's third row (ChatStyleDialog flag 2), stored where the chat page reads it back.
        assertEquals(2, MmkvUtils.getInstance(context).getInt("STYLE_KEY", 0));
        // Restores 0 so later tests start from the unpicked style.
        MmkvUtils.getInstance(context).putInt(0, "STYLE_KEY"); // the store outlives the test
    }

    @Test
    @Config(application = BasicApp.class)
    public void fullScreenResultModeAndComicReadingDirectionPicksAreKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsFullScreenActivity full = Robolectric.setupActivity(SettingsFullScreenActivity.class);
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(full.getWindow().getDecorView(), context.getString(R.string.show_result_str));
        // Picking R.string.show_result_dialog_str in the result-mode sheet must store 1 under
        // key_ocr_new_result_show_mode.
        MainTabsTest.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.show_result_dialog_str));
        assertEquals(1, MmkvUtils.getInstance(context).getInt("key_ocr_new_result_show_mode", 0));
        SettingsComicActivity comic = Robolectric.setupActivity(SettingsComicActivity.class);
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(comic.getWindow().getDecorView(), context.getString(R.string.setting_comic_orientation_title_str));
        // Picking R.string.right_to_left must store 2 under setting_comic_Orientation_key. Both
        // pages write to the one store within this test.
        MainTabsTest.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.right_to_left));
        assertEquals(2, MmkvUtils.getInstance(context).getInt("setting_comic_Orientation_key", 0));
        // The store outlives the test: put the defaults back.
        MmkvUtils.getInstance(context).putInt(0, "key_ocr_new_result_show_mode");
        MmkvUtils.getInstance(context).putInt(0, "setting_comic_Orientation_key");
    }

    @Test
    @Config(application = BasicApp.class)
    public void subtitlePageTextSizeSliderUnderItsTitleStoresTheSize() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsSubtitleActivity activity = Robolectric.setupActivity(SettingsSubtitleActivity.class);
        ShadowLooper.idleMainLooper();
        View title = HistoryScreenTest.findText(activity.getWindow().getDecorView(), context.getString(R.string.comic_default_text_size));
        // The slider is found by position, not by id: it must be the sibling right after the title
        // in the same parent.
        ViewGroup row = (ViewGroup) title.getParent();
        ((SeekBar) row.getChildAt(row.indexOfChild(title) + 1)).setProgress(30);
        // The subtitle result view reads it back from here.
        assertEquals(30, BaseUtils.getResultTextSize(context));
        // Writes 14 back so later tests do not read the 30 set here.
        MmkvUtils.getInstance(context).putInt(14, "result_TextSize"); // the store outlives the test
    }
}

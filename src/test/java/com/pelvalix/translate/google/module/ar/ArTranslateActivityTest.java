package com.pelvalix.translate.google.module.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BaseApp;

/**
 * The AR camera screen opens on its stored languages (auto-detect source) and its translate
 * button starts live translation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class ArTranslateActivityTest {

    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void opensOnAutoDetectAndStartsLiveTranslation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArTranslateActivity activity = Robolectric.buildActivity(ArTranslateActivity.class,
                new Intent(app, ArTranslateActivity.class)).setup().get();
        assertEquals(app.getString(R.string.auto_detect), activity.binding.sourceLanguageText.getText().toString());

        MainTabsTest.clickRow(activity.getWindow().getDecorView(), app.getString(R.string.smart_region_start_translate));

        assertTrue(activity.ready);
        assertEquals(app.getString(R.string.ar_stop_translate), activity.binding.translateBtn.getText().toString());
    }
}

package com.pelvalix.translate.google.module.image;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseApp;

/**
 * The image translation screen opens with its translate button; with no image chosen the button
 * asks for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class ImageTranslateActivityTest {

    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void translateWithoutAnImageAsksForOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageTranslateActivity activity = Robolectric.buildActivity(ImageTranslateActivity.class,
                new Intent(app, ImageTranslateActivity.class)).setup().get();

        MainTabsTest.clickRow(activity.getWindow().getDecorView(), app.getString(R.string.translate));

        assertEquals(app.getString(R.string.error_please_select_image), ShadowToast.getTextOfLatestToast());
    }
}

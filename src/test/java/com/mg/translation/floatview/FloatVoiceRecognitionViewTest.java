package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.MainTabsTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseApp;

/**
 * The float voice input overlay: its cancel button closes the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FloatVoiceRecognitionViewTest {

    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void cancelClosesTheCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FloatVoiceRecognitionView view = new FloatVoiceRecognitionView(app);
        // shown as an overlay, with the window parameters the view sets up for itself
        app.getSystemService(WindowManager.class).addView(view, view.layoutParams);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.card.getVisibility());

        MainTabsTest.clickRow(view, app.getString(R.string.cancel));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(View.INVISIBLE, view.card.getVisibility());
    }
}

package com.pelvalix.translate.google.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.base.NetworkTimeingCheckUtils;
import com.pelvalix.translate.google.BasicApp;
import unnamed.BaseApp;
import unnamed.TaskRunner6;
import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * BasicApp's start-up task starts Firebase: until analyticsEnabled holds a value, EventStatisticsUtil
 * drops every event. (Under Robolectric onCreate stops at its main-process check, so the test runs the
 * task itself.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FirebaseStartTest {

    /** The app's static instances outlive the test (the start-up task also started the network check). */
    @After
    public void forgetTheApp() {
        NetworkTimeingCheckUtils.instance.checking.set(false);
        NetworkTimeingCheckUtils.instance = null;
        MmkvUtils.instance = null;
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
    }

    @Test
    public void startUpTaskPostsTheAnalyticsState() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            FirebaseManager manager = FirebaseManager.getInstance();
            new TaskRunner6(app, (byte) 0).run();
            for (int i = 0; i < 100 && manager.analyticsEnabled.getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertSame(app, manager.application);
            assertNotNull(manager.analyticsEnabled.getValue());
        } finally {
            server.stop();
        }
    }
}

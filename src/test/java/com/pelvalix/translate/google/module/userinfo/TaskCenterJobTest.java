package com.pelvalix.translate.google.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.task.TaskActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The task centre: the Profile tile opens it, and claiming an installed app's task grants its VIP hours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class TaskCenterJobTest {
    private ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start();
        CreditsJobTest.online();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    @Test
    public void claimingAnInstalledAppsTaskGrantsItsVipHours() throws Exception {
        PackageInfo offered = new PackageInfo();
        offered.packageName = "com.mg.subtitle.google"; // the first install offer's app
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(offered);
        Intent started = CreditsJobTest.tapProfileRow(R.string.task_center_title);
        assertEquals(TaskActivity.class.getName(), started.getComponent().getClassName());
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, started).setup().get();
        String title = tasks.getString(R.string.task_download_str) + " " + tasks.getString(R.string.app_new_name);
        View root = tasks.getWindow().getDecorView();
        CreditsJobTest.idleUntil(() -> CreditsJobTest.findText(root, title) != null);
        View row = CreditsJobTest.findText(root, title);
        while (row.findViewById(R.id.day_btn) == null) row = (View) row.getParent();
        row.findViewById(R.id.day_btn).performClick();
        String granted = String.format(tasks.getString(R.string.vip_get_time_v4_tips), 2);
        CreditsJobTest.idleUntil(() -> granted.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(granted, ShadowToast.getTextOfLatestToast());
        assertTrue(EncryptedSharedPreferencesUtils.getInstance(tasks).getLocalVipTime() > System.currentTimeMillis());
    }
}

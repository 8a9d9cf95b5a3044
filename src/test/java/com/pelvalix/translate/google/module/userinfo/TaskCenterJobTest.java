package com.pelvalix.translate.google.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.mg.base.http.RetrofitServiceManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.TranslateApiService;
import com.pelvalix.translate.google.api.dto.CheckInStatusResponse;
import com.pelvalix.translate.google.module.ad.AdActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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

    /** The view showing text in the task list row whose title is title, or null. */
    private static View shownInRow(View root, String title, String text) {
        View row = CreditsJobTest.findText(root, title);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row == null ? null : CreditsJobTest.findText(row, text);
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
        String claim = tasks.getString(R.string.task_obtain); // the installed app's task offers its claim
        CreditsJobTest.idleUntil(() -> shownInRow(root, title, claim) != null);
        shownInRow(root, title, claim).performClick();
        String granted = String.format(tasks.getString(R.string.vip_get_time_v4_tips), 2);
        CreditsJobTest.idleUntil(() -> granted.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(granted, ShadowToast.getTextOfLatestToast());
        assertTrue(EncryptedSharedPreferencesUtils.getInstance(tasks).getLocalVipTime() > System.currentTimeMillis());
    }

    @Test
    public void checkInFromTheTaskCentreWaitsForTheRewardedAdAndEndsUncheckedWhenNoneFills() throws Exception {
        Intent started = CreditsJobTest.tapProfileRow(R.string.task_center_title);
        ActivityController<TaskActivity> taskController = Robolectric.buildActivity(TaskActivity.class, started).setup();
        TaskActivity tasks = taskController.get();
        View root = tasks.getWindow().getDecorView();
        String checkIn = tasks.getString(R.string.task_check_in_button);
        CreditsJobTest.idleUntil(() -> CreditsJobTest.findText(root, checkIn) != null);
        View button = CreditsJobTest.findText(root, checkIn);
        button.performClick();
        assertFalse(button.isEnabled());

        // The button opens the rewarded-ad screen for the check-in (adType 2).
        Intent adIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(),
                tasks.getPackageManager().resolveActivity(adIntent, 0).activityInfo.name);
        assertEquals(2, adIntent.getIntExtra("adType", -1));
        ActivityController<AdActivity> adController = Robolectric.buildActivity(AdActivity.class, adIntent).create().start().resume();
        AdActivity ad = adController.get();
        // It waits for the ad with its progress bar running.
        assertEquals(ad.getString(R.string.ad_loading), ((TextView) ad.findViewById(R.id.rewardTitle)).getText().toString());
        ProgressBar progress = ad.findViewById(R.id.progressBar);
        assertTrue(progress.getProgress() < AdActivity.maxProgress);
        assertFalse(ad.isFinishing());

        // No ad fills: when the wait is over the screen says so and closes with no reward.
        // (Robolectric runs the bar's animation frames, and the clock with them, while it idles.)
        adController.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdActivity.LOAD_TIMEOUT));
        assertEquals(AdActivity.maxProgress, progress.getProgress());
        assertEquals(ad.getString(R.string.rewarded_ad_unavailable_str), ShadowToast.getTextOfLatestToast());
        assertTrue(ad.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ad).getResultCode());

        // Back in the task centre nothing is checked in: the button is offered again, and the
        // server has no check-in and the same balance.
        taskController.pause().resume();
        View again = CreditsJobTest.findText(root, checkIn);
        assertTrue(again != null && again.isEnabled());
        assertTrue(CreditsJobTest.findText(root, tasks.getString(R.string.task_check_in_streak_format, 0, 7)) != null);
        TranslateApiService api = RetrofitServiceManager.getInstance().create(TranslateApiService.class);
        CheckInStatusResponse status = api.getCheckInStatus().blockingFirst().getData();
        assertFalse(status.isCheckedInToday());
        assertEquals(0L, (long) api.getCreditsBalance().blockingFirst().getData().getBalance());
    }
}

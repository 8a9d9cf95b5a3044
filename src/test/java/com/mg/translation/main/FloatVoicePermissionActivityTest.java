/*
 * Opens FloatVoicePermissionActivity with RECORD_AUDIO already granted through the application's
 * Robolectric shadow, while an observer attached with observeForever records the voice permission
 * event. After setup and one main looper idle, the test expects exactly one VoicePermissionResult
 * and the activity finishing, so the granted path needs no user step. @After nulls the static app
 * singletons for the next test.
 */
package com.mg.translation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseApp;

/**
 * The float voice permission screen: with the microphone allowed it posts the voice permission
 * event at once and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FloatVoicePermissionActivityTest {

    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void grantedMicrophonePostsTheEventAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The grant is made before the activity is built, so its very first permission check
        // already sees it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<FloatVoicePermissionActivity.VoicePermissionResult> heard = new ArrayList<>();
        // The observer is attached before the activity exists, so a result posted during setup is
        // not missed.
        LiveEventBus.get("event_voice_permission_granted", FloatVoicePermissionActivity.VoicePermissionResult.class)
                .observeForever(heard::add);

        FloatVoicePermissionActivity activity = Robolectric.buildActivity(FloatVoicePermissionActivity.class,
                new Intent(app, FloatVoicePermissionActivity.class)).setup().get();
        // Lets a posted event delivery or finish call run before the checks.
        ShadowLooper.idleMainLooper();

        // Exactly one event: a duplicate post would fail here.
        assertEquals(1, heard.size());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives the home tab's way into the floating tools. TranslationUtil.startTranslation with a
 * function flag starts TranslationActivity, which may ask for the system's capture consent, and
 * the consent result makes it start UnifiedCaptureService. Robolectric only records started
 * activities and services, so the test builds each one from its recorded intent. Flag 0 gets
 * consent and shows the ball, flag 9 opens the text panel with no consent, and flags 3 and 4 show
 * a user without a subscription their VIP-only tips. The last test drags the transparency slider
 * in SettingsFloatActivity and checks the ball's alpha. @After clears the statics, including the
 * service's instance.
 */
package com.mg.translation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.SettingsFloatActivity;
import com.pelvalix.translate.google.module.userinfo.CreditsJobTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import unnamed.BaseApp;

/**
 * The home tab's float entry: TranslationActivity gets the overlay and screen-capture consent and
 * starts UnifiedCaptureService, which puts the floating ball on the window manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class TranslationActivityStartTest {

    /**
     * UnifiedCaptureService.instance is reset as well, so the next test cannot reach a service
     * built here.
     */
    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
        UnifiedCaptureService.instance = null;
    }

    @Test
    public void consentStartsTheServiceAndShowsTheBall() {
        Application app = RuntimeEnvironment.getApplication();
        // The overlay permission is reported as granted, as is the media projection foreground
        // service permission that the capture service is started under.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");

        // The home tab's full-screen entry (the widget passes the same flag).
        TranslationUtil.startTranslation(app, 0);
        // Robolectric records the start but does not launch anything. The activity is built from
        // that intent, and setup runs it through create, start and resume.
        Intent start = shadowOf(app).getNextStartedActivity();
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class, start).setup().get();

        // The system's consent screen answers OK with its projection data.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // The activity must have started something for a result; null here would mean it skipped
        // the consent request.
        assertNotNull(consent);
        // Any Intent can serve as the returned data. Its action is checked at the end to show that
        // this data reached the service.
        Intent projection = new Intent("projection-token");
        // Delivers RESULT_OK with the data to the activity's result handling for that request,
        // which leads it to start the service checked below.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, projection);

        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(UnifiedCaptureService.class.getName(), serviceIntent.getComponent().getClassName());
        // create, then startCommand with flags 0 and start id 1, as for a first start.
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class, serviceIntent)
                .create().startCommand(0, 1).get();
        // Lets the service's posted work attach the ball before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(service.floatBall.viewAttached);
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Confirms that the ball view really sits in the window manager's list, not only that the
        // flag says it is attached.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(service.floatBall.ballView));
        assertEquals(Activity.RESULT_OK, service.projectionCode);
        assertEquals("projection-token", service.projectionIntent.getAction());
    }

    @Test
    public void popupFunctionOpensTheTextInputWithoutCaptureConsent() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        MmkvUtils.getInstance(app).putString("input_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("input_translate_country_language", "French");
        // The home tab's popup scenario.
        TranslationUtil.startTranslation(app, 9);
        // Flag 9 is the popup scenario; the activity is built from its recorded start as before.
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // consentRequest returns null when nothing else was started for a result, so the popup
        // function asks for no consent.
        assertNull(consentRequest(activity));

        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // 600 ms of looper time lets delayed work that shows the text panel run; a plain idle
        // would run only the tasks already due.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(service.overlayManager.textInputView));
        // The panel shows its language pair (it was added hidden when no AI engine was available).
        assertNotNull(CreditsJobTest.findText(service.overlayManager.textInputView, app.getString(R.string.language_English)));
        // findText returns null when no view shows the text, so each assertNotNull proves that one
        // language name, set in MMKV above, is on the panel.
        assertNotNull(CreditsJobTest.findText(service.overlayManager.textInputView, app.getString(R.string.language_French)));
        // No new round of consent is asked for.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void subtitleAndAutoFunctionsShowANonVipUserTheirVipTips() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
        // Flag 3, the subtitle function, reaches the service through the consent path.
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class,
                startWithConsent(app, 3)).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Without VIP the subtitle function shows its VIP-only tip and opens no location picker.
        assertEquals(app.getString(R.string.subtitle_vip_only_tips), service.overlayManager.tipView.binding.dialogMessage.getText().toString());
        assertNull(service.overlayManager.selectLocationView);

        // onStartCommand is called directly with start id 2 on the same service, as a second start
        // from the tab would do.
        service.onStartCommand(startWithConsent(app, 4), 0, 2);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(app.getString(R.string.auto_vip_only_tips), service.overlayManager.tipView.binding.dialogMessage.getText().toString());
        // The auto function shows its own tip, and auto translate stays off.
        assertFalse(service.autoTranslateActive);
    }

    @Test
    public void transparencySliderDimsTheShownBall() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class,
                startWithConsent(app, 0)).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();

        // Settings -> Floating ball: the user drags the transparency slider to 30% of its track.
        SettingsFloatActivity settings = Robolectric.setupActivity(SettingsFloatActivity.class);
        // The activity is set up through resume; the seek bar is found by its id in its layout.
        SeekBar slider = settings.findViewById(R.id.setting_float_background_apha_seekbar);
        // x lies 30% along the usable track between the two paddings. With paddingLeft 20, a width
        // of 420 and paddingRight 20, the track is 380 px wide and x = 20 + 0.3 × 380 = 134.
        float x = slider.getPaddingLeft() + 0.3f * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight());
        // Down at the track's start, a move to x and then up form a user drag. A setProgress call
        // from code would report fromUser as false.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.getPaddingLeft(), 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, 10, 0));
        // Lets the change reach the running service's ball before its alpha is read.
        ShadowLooper.idleMainLooper();

        // Three steps of ten: the ball on the screen keeps 70% of its opacity.
        assertEquals(0.7f, service.floatBall.ballView.getAlpha(), 0.01f);
    }

    /** A home-tab function as the tab starts it, the system's consent granted: the service intent. */
    private static Intent startWithConsent(Application app, int flag) {
        // Starts the function with the given flag, builds TranslationActivity from the recorded
        // start, answers its consent request with RESULT_OK and returns the service intent that it
        // then started. If no consent request was made, consentRequest gives null and the .intent
        // access throws NullPointerException.
        TranslationUtil.startTranslation(app, flag);
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(activity).receiveResult(consentRequest(activity).intent, Activity.RESULT_OK, new Intent("projection-token"));
        return shadowOf(app).getNextStartedService();
    }

    /** The activity's request for the system's capture consent (Robolectric lists the tab's start first). */
    private static ShadowActivity.IntentForResult consentRequest(TranslationActivity activity) {
        // The first activity started for a result may be the tab's own start, recorded with
        // requestCode -1.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // If that entry comes first it is skipped and the next one, the consent request, is
        // returned. Otherwise the first entry, which may be null, is returned as it is.
        return started != null && started.requestCode == -1 ? shadowOf(activity).getNextStartedActivityForResult() : started;
    }
}

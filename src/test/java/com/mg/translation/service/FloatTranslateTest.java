/*
 * Runs the capture service's translation jobs end to end under Robolectric. One ReplacementServer
 * answers translation and model requests for the whole class, and ShadowProcess reports the pid of
 * a child process named after the app package, so BasicApp takes the test for its own process.
 * startWithConsent walks through the tab's start, a consent result carrying a proxied projection
 * binder, and the service start. awaitEngines gives the network the internet capability and waits
 * until TranslationManager has a handle. Tests then send touches, clicks or OCR lines and poll the
 * main looper, often with real sleeps for background threads, until the view or state they check
 * appears.
 */
package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.SpUtil;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.FloatBallModeManager;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.view.AreaDragView;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.CreditsJobTest;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import localserver.ReplacementServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.OcrCallback;
import unnamed.SecureSubStore;
import unnamed.CaptureAreaResultView;
import unnamed.TranslationManager;

/**
 * The float job's core: the capture service shows the ball, and a captured screen's OCR lines go
 * through the translator (the replacement server answers "[target] text") into the result view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FloatTranslateTest {
    private static ReplacementServer server;
    /** The app's own process: BasicApp loads the engines' config only there. */
    private static Process appProcess;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // exec -a sets the argv[0] of cat to the package name. cat waits on its open stdin pipe,
        // so the process stays alive until destroy is called after the class.
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        // Process.myPid under Robolectric then returns that child's pid, so looking up the current
        // process by pid finds the package name.
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Ends the cat child so that it does not outlive the test run.
        appProcess.destroy();
    }

    @After
    public void clearStatics() {
        // Later tests have their own Application and preferences.
        BaseApplication.instance = null;
        // Each static is nulled, so the next getInstance call builds an instance against that
        // test's Application.
        MmkvUtils.instance = null;
        PreferenceUtils.instance = null;
        UnifiedCaptureService.instance = null;
    }

    /** The subscription a test granted itself goes with the test. */
    private static void setVip(Context app, boolean vip) {
        // The state and its verified flag are written with the same value, so a grant and a
        // revocation always set both.
        SecureSubStore.getInstance(app).putBoolean("vip_state", vip);
        SecureSubStore.getInstance(app).putBoolean("vip_state_verified", vip);
    }

    /** The engines come with the config, fetched again by the loader's retry once the network is up. */
    private static void awaitEngines(Context app) throws Exception {
        // Robolectric's default network lacks the internet capability that NetInterceptor asks for.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object with INTERNET and VALIDATED added by hand.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attaching the capabilities to the active network is what lets the interceptor's check
        // see them.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        TranslationManager manager = TranslationManager.getInstance(app);
        // Up to 200 rounds, each moving the looper clock on 500 ms and sleeping 50 ms of real time
        // for background threads, until TranslationManager has a current handle. If none appears
        // the loop just ends, and the test's later assertions fail.
        for (int i = 0; i < 200 && manager.currentHandle == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** The system's screen-capture consent: its result data carries the projection token. */
    private static Intent projectionConsent() {
        // The Binder also acts as the projection token. The proxy returns it from asBinder, true
        // for any boolean method, 0 for any int method and null otherwise.
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> method.getName().equals("asBinder") ? token
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);
        // attachInterface makes queryLocalInterface on the token give back the proxy, so code that
        // reads the extra gets an IMediaProjection without any IPC.
        token.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // The binder is stored under the MediaProjectionManager extra key, where the platform
        // looks for the projection in the consent result data.
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        return new Intent().putExtras(extras);
    }

    /** TranslationActivity started by the home tab, the system's consent granted: the capture service it starts. */
    private static UnifiedCaptureService startWithConsent(Application app, Intent activityIntent) {
        // Overlay and media projection foreground service permissions are granted first, as in the
        // start flow the tab uses.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
        // Spinners turn for ever; frames must not move the clock on by themselves.
        ShadowChoreographer.setPaused(true);
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class, activityIntent).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // requestCode -1 marks the tab's own start entry, which is not the consent request.
        if (consent.requestCode == -1) {
            // Robolectric lists the tab's own start first.
            consent = shadowOf(activity).getNextStartedActivityForResult();
        }
        // RESULT_OK with the proxied projection extras goes back to the activity as the consent
        // answer.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, projectionConsent());
        // Built and started by hand with start id 1, because Robolectric only records the service
        // start that the activity made.
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // 600 ms lets the service's delayed setup show its first overlay before the caller looks
        // at it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return service;
    }

    @Test
    public void comicModeTapDownloadsTheBubbleModelThenCapturesForComicOcr() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The engines are awaited first, so the translation manager is ready when the comic
        // capture starts.
        awaitEngines(app);
        // The model host's file (the app takes a model of at least 80 MB).
        try (RandomAccessFile model = new RandomAccessFile(new File(server.modelDir(), "comic-text-detector.onnx"), "rw")) {
            // setLength extends the file to 80 × 1024 × 1024 = 83,886,080 bytes without the test
            // writing them; the try block closes the file before the server serves it.
            model.setLength(80L * 1024 * 1024);
        }
        // The home tab's comic mode, then its start button.
        FloatBallModeManager.getInstance(app).setMode(FloatBallMode.COMIC, true);
        // The mode is set before the service starts, so the ball comes up in comic mode.
        UnifiedCaptureService service = startWithConsent(app, new Intent(app, TranslationActivity.class));

        // A tap on the ball asks for the bubble model; the prompt's button downloads it.
        service.floatBall.refreshMode();
        // refreshMode is called directly on the ball, and then the prompt is awaited for up to 50
        // rounds of 100 ms of looper time.
        for (int i = 0; i < 50 && service.overlayManager.modelDownloadView == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        CreditsJobTest.findText(service.overlayManager.modelDownloadView, app.getString(R.string.bubble_model_download_btn)).performClick();
        // Up to 600 rounds of 100 ms of looper time plus a 50 ms real sleep for the download
        // thread; the loop ends as soon as the service has a translate session.
        for (int i = 0; i < 600 && service.translateSession == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Once downloaded, the prompt goes and the comic capture (flag 11) starts.
        assertNull(service.overlayManager.modelDownloadView);
        assertTrue(service.translateSession.capturing);
        // The session's CaptureVO carries flag 11, the comic capture.
        assertEquals(11, service.translateSession.currentVo.getFlag());
    }

    @Test
    public void holdingTheBallOpensTheMenuWhoseSwitchModePicksAMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UnifiedCaptureService service = startWithConsent(app, new Intent(app, TranslationActivity.class));
        // Holding the ball: its long press opens the menu (the default long-press action).
        service.floatBall.ballView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Only a down event is sent, with no up, so the press is still held when the 500 ms idle
        // runs past the platform's long-press timeout.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        CreditsJobTest.findText(service.longPressMenu, app.getString(R.string.float_menu_switch_mode)).performClick();
        ShadowLooper.idleMainLooper();
        // The mode dialog over the screen: the user picks reading mode.
        View reading = null;
        // The mode dialog is a separate window, so every view known to the window manager is
        // searched for the reading label; the first match is kept.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (reading == null) reading = CreditsJobTest.findText(window, app.getString(R.string.mode_reading));
        }
        while (!reading.isClickable()) reading = (View) reading.getParent();
        // The label itself may not take clicks, so the loop above climbs to its first clickable
        // ancestor, the row a user would tap.
        reading.performClick();
        // Up to 30 rounds of 100 ms, until the stored mode equals READING's value.
        for (int i = 0; i < 30 && BaseUtils.getMode(app) != FloatBallMode.READING.value; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(FloatBallMode.READING, FloatBallMode.fromValue(BaseUtils.getMode(app)));
    }

    @Test
    public void readingModeBallStaysUnderTheFingerWhileDragged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The translation manager this service makes stays for the later tests: it gets its engines.
        awaitEngines(app);
        // Reading mode is set before the start, so the drag happens in that mode.
        FloatBallModeManager.getInstance(app).setMode(FloatBallMode.READING, true);
        UnifiedCaptureService service = startWithConsent(app, new Intent(app, TranslationActivity.class));
        com.mg.translation.floatview.mode.FloatBallManager ball = service.floatBall;
        // Start position of the ball, in the window coordinates of its layout params.
        int startX = ball.layoutParams.x;
        int startY = ball.layoutParams.y;
        // The finger moves 100 px towards the middle of the screen, so no edge stops the ball.
        int dx = startX > ball.screenWidth / 2 ? -100 : 100;
        // The finger moves away from the nearer edge. With screenWidth 1080 and x 1000, dx is
        // -100; with y at or below topLimit + 200, dy is +100.
        int dy = startY > ball.topLimit + 200 ? -100 : 100;
        // Down at (10, 10) and a move to (10 + dx, 10 + dy): the ball must move by exactly the
        // finger's delta.
        ball.ballView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.ballView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        // Comparing lists reports both axes in a single failure message.
        assertEquals(List.of(startX + dx, startY + dy), List.of(ball.layoutParams.x, ball.layoutParams.y));
    }

    @Test
    public void popupFunctionTranslatesTheTypedTextInItsPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The engines must be ready so that the translate button reaches the server.
        awaitEngines(app);
        ShadowSettings.setCanDrawOverlays(true);
        MmkvUtils.getInstance(app).putString("input_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("input_translate_country_language", "French");
        // The home tab's popup function opens the text panel with no capture consent.
        TranslationUtil.startTranslation(app, 9);
        // Flag 9 needs no consent, so the service is built directly from the recorded start after
        // the activity's setup.
        Robolectric.buildActivity(TranslationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TextInputView panel = service.overlayManager.textInputView;

        // The user types into the panel; while it has focus the panel shows its translate button.
        panel.binding.resultEditText.requestFocus();
        // Focus is requested before the text is set, so the panel is in its focused state when the
        // text arrives.
        panel.binding.resultEditText.setText("good morning");
        // Lets the focus change update the panel, so the translate button is shown before it is
        // searched for.
        ShadowLooper.idleMainLooper();
        // withDescription looks only at shown views, so a hidden translate button would give null
        // here.
        View translate = withDescription(panel, app.getString(R.string.translate));
        assertNotNull(translate);
        translate.performClick();
        // Up to 100 rounds of 100 ms of looper time plus a 50 ms real sleep, until the result text
        // is not empty.
        for (int i = 0; i < 100 && panel.binding.resultTextView.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // For French, the server answers "[fr] " followed by the typed text.
        assertEquals("[fr] good morning", panel.binding.resultTextView.getText().toString());
        assertTrue(panel.binding.resultTextView.isShown());
    }

    /** The shown view that a user finds by this description, or null. */
    private static View withDescription(View view, String description) {
        // Depth-first, parent before children: the first shown view whose content description
        // equals the string wins. String.valueOf turns a null description into the text "null", so
        // only a description of that literal text would match such a view.
        if (view.isShown() && description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), description);
                // A match in an earlier child ends the search, so document order decides between
                // two views with the same description.
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void areaFunctionCapturesTheDraggedRegionAndShowsItsTranslation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        awaitEngines(app);
        // The language pair as the ball's language sheet stores it.
        MmkvUtils.getInstance(app).putString("source_country_language", "English");
        // The pair is stored under the keys read for the ball's functions, separate from the text
        // panel's input keys.
        MmkvUtils.getInstance(app).putString("translate_country_language", "Chinese");
        // The home tab's area function.
        TranslationUtil.startTranslation(app, 1);
        // Flag 1 is the area function; its recorded activity start goes through the consent walk.
        UnifiedCaptureService service = startWithConsent(app, shadowOf(app).getNextStartedActivity());

        // The area picker is up; a drag over the screen selects the region.
        AreaDragView drag = service.overlayManager.areaSelectView.binding.dragView;
        // A drag from (20, 40) to (420, 240) on the drag view selects the region.
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 40, 0));
        drag.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 420, 240, 0));
        drag.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 420, 240, 0));
        ShadowLooper.idleMainLooper();
        CaptureVO capture = service.translateSession.currentVo;
        assertTrue(service.translateSession.capturing);
        // Flag 1 and origin (20, 40). The width is 420 − 20 = 400 and the height is 240 − 40 =
        // 200.
        assertEquals(List.of(1, 20, 40, 400, 200),
                List.of(capture.getFlag(), capture.getX(), capture.getY(), capture.getWidth(), capture.getHeight()));

        // The region's OCR lines (no OCR engine reads pictures here) go on to the area result.
        Bitmap region = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // One OCR line, "Hello", with its box inside the 400 by 200 region.
        OcrResultVO line = new OcrResultVO("Hello");
        line.setRect(new Rect(10, 10, 200, 50));
        service.pendingBitmap = region;
        // The same bitmap is set as pendingBitmap and passed as the argument, with the
        // English-to-Chinese pair and a mutable list holding the line.
        service.dispatchOcrResults(region, capture, "English", "Chinese", new ArrayList<>(List.of(line)));
        CaptureAreaResultView result = service.overlayManager.areaResultView;
        // contentEquals compares with the CharSequence from getText. The loop runs up to 200
        // rounds of 50 ms of looper time plus a 50 ms real sleep.
        for (int i = 0; i < 200 && !"[Chinese] Hello".contentEquals(result.binding.translateTextView.getText()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("[Chinese] Hello", result.binding.translateTextView.getText().toString());
    }

    @Test
    public void areaResultCopyTranslationPutsTheTranslationOnTheClipboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        awaitEngines(app);
        MmkvUtils.getInstance(app).putString("source_country_language", "English");
        MmkvUtils.getInstance(app).putString("translate_country_language", "Chinese");
        TranslationUtil.startTranslation(app, 1);
        UnifiedCaptureService service = startWithConsent(app, shadowOf(app).getNextStartedActivity());
        AreaDragView drag = service.overlayManager.areaSelectView.binding.dragView;
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 40, 0));
        drag.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 420, 240, 0));
        drag.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 420, 240, 0));
        ShadowLooper.idleMainLooper();
        Bitmap region = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        OcrResultVO line = new OcrResultVO("Hello");
        line.setRect(new Rect(10, 10, 200, 50));
        service.pendingBitmap = region;
        // Same drag and the same single OCR line as the previous test, using the session's current
        // capture.
        service.dispatchOcrResults(region, service.translateSession.currentVo, "English", "Chinese", new ArrayList<>(List.of(line)));
        CaptureAreaResultView result = service.overlayManager.areaResultView;
        for (int i = 0; i < 200 && !"[Chinese] Hello".contentEquals(result.binding.translateTextView.getText()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The control the user finds as "Copy translation" puts the translation on the clipboard.
        withDescription(result, app.getString(R.string.copy_translated_text)).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Item 0 of the primary clip is the text that was just copied.
        assertEquals("[Chinese] Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void areaSettingsSelectionModeRowPicksTheModeAndShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TranslationUtil.startTranslation(app, 1);
        UnifiedCaptureService service = startWithConsent(app, shadowOf(app).getNextStartedActivity());
        // The area picker's settings button opens the area settings panel.
        withDescription(service.overlayManager.areaSelectView, app.getString(R.string.settings)).performClick();
        // 500 ms of looper time lets the settings panel open.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The settings panel belongs to the hotkey monitor's action handler, not to the overlay
        // manager.
        View panel = service.hotkeyMonitor.actionHandler.settingView;
        View row = CreditsJobTest.findText(panel, app.getString(R.string.translation_setting_translation_title));
        while (!row.isClickable()) row = (View) row.getParent();
        // The row shows the current mode; a tap lists the modes and the user picks Frame.
        assertNotNull(CreditsJobTest.findText(row, app.getString(R.string.area_setting_gesture_str)));
        // Tapping the row opens the list of modes in a new window.
        row.performClick();
        // Each tap's action runs 80 ms after its press pulse; a new window is laid out on the next frame.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View frame = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            // The panel's own window is skipped, so the Frame label is found in the newly opened
            // list and not in some other text on the panel.
            if (frame == null && window != panel) frame = CreditsJobTest.findText(window, app.getString(R.string.area_setting_frame_str));
        }
        frame.performClick();
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Picking Frame stores 1 under AREA_TYPE_KEY; 0 is the default returned when the key is
        // unset.
        assertEquals(1, MmkvUtils.getInstance(app).getInt("AREA_TYPE_KEY", 0));
        // The pick closes the panel; opened again, its row shows Frame.
        withDescription(service.overlayManager.areaSelectView, app.getString(R.string.settings)).performClick();
        // After reopening, the panel is read again from the action handler.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        row = CreditsJobTest.findText(service.hotkeyMonitor.actionHandler.settingView, app.getString(R.string.translation_setting_translation_title));
        while (!row.isClickable()) row = (View) row.getParent();
        assertNotNull(CreditsJobTest.findText(row, app.getString(R.string.area_setting_frame_str)));
    }

    @Test
    public void subtitleFunctionForAVipUserCapturesThePickedRegion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        awaitEngines(app);
        MmkvUtils.getInstance(app).putString("source_country_language", "English");
        MmkvUtils.getInstance(app).putString("translate_country_language", "Chinese");
        // The grant is undone in the finally below, so a failed assertion does not leave VIP on
        // for later tests.
        setVip(app, true);
        try {
            // The home tab's subtitle function opens the subtitle location picker.
            TranslationUtil.startTranslation(app, 3);
            // Flag 3 is the subtitle function; with VIP it opens the location picker in place of a
            // tip.
            UnifiedCaptureService service = startWithConsent(app, shadowOf(app).getNextStartedActivity());
            // Its OK button starts the continuous subtitle capture of the region a second later.
            service.overlayManager.selectLocationView.binding.selectButton.clickListener.onOkClick();
            // onOkClick is called on the listener directly. 1100 ms of looper time covers the
            // one-second delay before the capture starts.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            assertTrue(service.subtitleActive);
            assertTrue(service.translateSession.capturing);
            assertEquals(3, service.translateSession.currentVo.getFlag());
        } finally {
            setVip(app, false);
        }
    }

    @Test
    public void autoFunctionForAVipUserStartsTheContinuousCaptureFromItsTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        awaitEngines(app);
        setVip(app, true);
        try {
            TranslationUtil.startTranslation(app, 4);
            UnifiedCaptureService service = startWithConsent(app, shadowOf(app).getNextStartedActivity());
            // The auto tip's open button starts the continuous auto capture.
            assertEquals(app.getString(R.string.tranlsate_double_auto_tips_str),
                    service.overlayManager.tipView.binding.dialogMessage.getText().toString());
            // With VIP the auto tip offers its open button, which is found by its text and
            // clicked.
            CreditsJobTest.findText(service.overlayManager.tipView, app.getString(R.string.tranlsate_auto_open_str)).performClick();
            // 1300 ms lets the delayed start of the auto capture run.
            ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
            assertTrue(service.autoTranslateActive);
            assertTrue(service.translateSession.capturing);
            assertEquals(4, service.translateSession.currentVo.getFlag());
        } finally {
            setVip(app, false);
        }
    }

    @Test
    public void chineseTextRecognizerWithoutModelGoesToTheOcrFallback() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> answers = new ArrayList<>();
        // No engines are awaited. A blank 400 by 200 bitmap is recognized as Chinese to English,
        // with capture flag 0.
        TranslationManager.getInstance(app).recognizeBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888),
                "Chinese", "English", new CaptureVO(0), false, new OcrCallback() {
                    @Override
                    public void onResult(List results) {
                        answers.add("result");
                    }

                    @Override
                    public void onError(String message) {
                        answers.add(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        answers.add(code + " " + message);
                    }
                });
        // Up to 100 rounds of 100 ms, until any of the three callbacks has answered.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // recognizeWithFallback tried the other OCR engines after Google's (2); none has a key here.
        assertEquals(List.of("-3002 error:2\t[2]\tChinese"), answers);
    }

    @Test
    public void enlargedResultCopiesTheSourceTextAndTheTranslation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        awaitEngines(app);
        MmkvUtils.getInstance(app).putString("source_country_language", "English");
        MmkvUtils.getInstance(app).putString("translate_country_language", "Chinese");
        // Full-screen settings' "tap to enlarge".
        SpUtil.getInstance(app).saveBoolean("key_translate_fangda_mode", true);
        // Built with create only and no start command, so no consent flow runs; translateResults
        // is called on it directly.
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        OcrResultVO line = new OcrResultVO("Hello");
        line.setRect(new Rect(10, 10, 200, 50));
        service.pendingBitmap = bitmap;
        // One line, "Hello", from English to Chinese, with the tap-to-enlarge setting on.
        service.translateResults(bitmap, new CaptureVO(0), "English", "Chinese", new ArrayList<>(List.of(line)));
        View shown = null;
        // Polls until the translation view exists and shows the tagged translation text.
        for (int i = 0; i < 200 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            if (service.overlayManager.translationView != null) {
                shown = CreditsJobTest.findText(service.overlayManager.translationView, "[Chinese] Hello");
            }
        }
        // A tap on the shown translation opens the result window; its copy buttons fill the clipboard.
        shown.performClick();
        // shown is the first view found showing the tagged text, and clicking it opens the result
        // window.
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The copy-original control puts the source text on the clipboard; the copy-translated
        // control then replaces it with the translation.
        withDescription(service.overlayManager.resultView, app.getString(R.string.copy_original_text)).performClick();
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        withDescription(service.overlayManager.resultView, app.getString(R.string.copy_translated_text)).performClick();
        assertEquals("[Chinese] Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void ocrLinesReachTheResultViewTranslated() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        awaitEngines(app);

        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();
        // create alone already attaches the ball.
        assertTrue(service.floatBall.viewAttached);

        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        List<OcrResultVO> lines = new ArrayList<>();
        for (String text : new String[] {"Hello", "World"}) {
            OcrResultVO line = new OcrResultVO(text);
            // Each box sits 60 px below the previous one: lines.size() is 0 for Hello, giving 10
            // to 50, and 1 for World, giving 70 to 110.
            line.setRect(new Rect(10, 10 + 60 * lines.size(), 200, 50 + 60 * lines.size()));
            lines.add(line);
        }
        service.pendingBitmap = bitmap;
        // Two lines from English to Chinese, with the bitmap also set as pendingBitmap.
        service.translateResults(bitmap, new CaptureVO(0), "English", "Chinese", lines);

        TranslationResultView view = null;
        for (int i = 0; i < 200 && view == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // The loop ends once the overlay manager holds a translation view.
            view = service.overlayManager.translationView;
        }
        assertNotNull(view);
        // translateResults writes the translation back into the OcrResultVO it was given, so the
        // line itself carries the destination text.
        assertEquals("[Chinese] Hello", lines.get(0).getDestStr());

        // Once drawn, the result's tools (the menu button opens them) have read aloud speak the translation.
        for (int i = 0; i < 200 && view.binding.overlay.getResultStr().isEmpty(); i++) {
            // Waits until the overlay holds its result string, the text that read aloud speaks.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The expand control opens the result tools, among them read aloud.
        withDescription(view, app.getString(R.string.fullscreen_tools_expand)).performClick();
        withDescription(view, app.getString(R.string.read_aloud)).performClick();
        // Robolectric keeps the last TextToSpeech instance created; its shadow records the spoken
        // text, which should be each line's translation followed by a newline, in line order.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        for (int i = 0; i < 100 && shadowOf(tts).getLastSpokenText() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Each line is answered by the engine the app picks for it (or from the cache), so the tags may differ.
        assertEquals(lines.get(0).getDestStr() + "\n" + lines.get(1).getDestStr() + "\n", shadowOf(tts).getLastSpokenText());
        // Only the suffix of World's translation is checked, since its bracketed tag depends on
        // which engine answered it.
        assertTrue(lines.get(1).getDestStr().endsWith("] World"));
    }
}

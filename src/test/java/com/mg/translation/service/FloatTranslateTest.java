package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.BasicApp;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;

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
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        appProcess.destroy();
    }

    @After
    public void clearStatics() {
        // Later tests have their own Application and preferences.
        BaseApplication.instance = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void ocrLinesReachTheResultViewTranslated() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's default network lacks the internet capability that NetInterceptor asks for.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The engines come with the config, fetched again by the loader's retry.
        TranslationManager manager = TranslationManager.getInstance(app);
        for (int i = 0; i < 200 && manager.currentHandle == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();
        assertTrue(service.floatBall.viewAttached);

        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        List<OcrResultVO> lines = new ArrayList<>();
        for (String text : new String[] {"Hello", "World"}) {
            OcrResultVO line = new OcrResultVO(text);
            line.setRect(new Rect(10, 10 + 60 * lines.size(), 200, 50 + 60 * lines.size()));
            lines.add(line);
        }
        service.pendingBitmap = bitmap;
        service.translateResults(bitmap, new CaptureVO(0), "English", "Chinese", lines);

        TranslationResultView view = null;
        for (int i = 0; i < 200 && view == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            view = service.overlayManager.translationView;
        }
        assertNotNull(view);
        assertEquals("[Chinese] Hello", lines.get(0).getDestStr());
    }
}

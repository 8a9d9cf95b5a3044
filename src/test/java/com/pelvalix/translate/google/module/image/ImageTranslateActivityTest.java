/*
 * Runs ImageTranslateActivity end to end under Robolectric with PhotoTranslateTest's shadow text
 * recognizer. Class setup starts the replacement server and a cat process launched under the
 * package name, whose pid ShadowProcess then reports; both are torn down after the class. Several
 * static singletons survive each test, so they are nulled after every one. The main test marks the
 * network validated, waits for TranslationManager to get a handle, switches the OCR type, then
 * sets a rendered "HELLO WORLD" bitmap, clicks translate and polls until a result drawable
 * appears; the other clicks translate with no image and checks the prompt toast.
 */
package com.pelvalix.translate.google.module.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.PhotoTranslateTest;
import com.pelvalix.translate.google.utils.ImageTranslationService;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseApp;
import unnamed.TranslationManager;

/**
 * The image translation screen: its image is read by OCR, translated and drawn as the result
 * image (the replacement server answers the translation; Play services' OCR module is tesseract,
 * as in PhotoTranslateTest); with no image chosen the button asks for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = PhotoTranslateTest.ShadowTextRecognition.class)
public class ImageTranslateActivityTest {
    private static ReplacementServer server;
    private static Process appProcess;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // exec -a sets the process's argv[0] to the package name, and cat keeps running on its
        // open stdin until it is destroyed after the class.
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        // The shadow then reports this real process's pid as the app's own.
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        appProcess.destroy();
    }

    @After
    public void clearStatics() {
        // These statics hold the application, settings and manager singletons; clearing them makes
        // the next test build its own.
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
        TranslationManager.instance = null;
        ImageTranslationService.instance = null;
    }

    @Test
    public void imageIsReadTranslatedAndDrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both INTERNET and VALIDATED are set on the active network, so a connectivity check sees
        // a usable connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // ML Kit's context is initialized before any recognizer is created.
        MlKitContext.initializeIfNeeded(app);
        TranslationManager manager = TranslationManager.getInstance(app);
        // Up to 200 rounds, each idling half a second of looper time, until the manager's handle
        // is set.
        for (int i = 0; i < 200 && manager.currentHandle == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // the AI OCR engine, which without a login falls back to the on-device recognizer
        MmkvUtils.getInstance(app).putInt(11, "ocr_type");
        // reload comes after the setting is written, so a fresh read of the settings sees the new
        // OCR type.
        manager.reload();

        ImageTranslateActivity activity = Robolectric.buildActivity(ImageTranslateActivity.class,
                new Intent(app, ImageTranslateActivity.class)).setup().get();
        // The rendered text gives the recognizer one line to read.
        byte[] png = PhotoTranslateTest.png("HELLO WORLD");
        activity.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        // The translate control is clicked by its label, searched from the window's decor view.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), app.getString(R.string.translate));

        // Up to 150 rounds of 100 ms looper time plus a 100 ms sleep, about 15 s, until the result
        // view has a drawable.
        for (int i = 0; i < 150 && activity.ivResult.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertNotNull(activity.ivResult.getDrawable());
        // The button must be enabled again once the job has finished.
        assertTrue(activity.btnTranslate.isEnabled());
        // the screen's own success toast: one text region read
        assertEquals("翻译完成！识别到 1 个文字区域", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void translateWithoutAnImageAsksForOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageTranslateActivity activity = Robolectric.buildActivity(ImageTranslateActivity.class,
                new Intent(app, ImageTranslateActivity.class)).setup().get();

        // No image was set before this click.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), app.getString(R.string.translate));

        // The latest toast must be the select-image message.
        assertEquals(app.getString(R.string.error_please_select_image), ShadowToast.getTextOfLatestToast());
    }
}

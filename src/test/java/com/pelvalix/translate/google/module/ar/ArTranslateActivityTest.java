/*
 * Runs the AR screen's live path under Robolectric. A class-wide replacement server answers
 * network calls, the test marks the network online, opens the screen and presses start, then feeds
 * one synthetic frame to a FrameAnalyzer on the screen's analysis executor. frameProxy wraps the
 * frame's bitmap in a dynamic ImageProxy over a FrameImage. ShadowFrameRecognition hands the
 * bitmap the recognizer receives to tesseract on a thread of its own. idleUntil pumps the main
 * looper until the frame is closed and shown, and then until the translation cache holds the line.
 */
package com.pelvalix.translate.google.module.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.PhotoTranslateTest;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;

import unnamed.BaseApp;
import unnamed.TranslationManager;

/**
 * The AR camera screen: it opens on its stored languages (auto-detect source); its translate
 * button starts live translation, and a camera frame with a line of text comes back as the shown
 * frame with the line painted over, then drawn again with the line's translation. The test stands
 * in for the camera (it hands the screen's analyzer a frame, as CameraX would) and, as
 * PhotoTranslateTest does, for Play services' OCR module (tesseract).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = ArTranslateActivityTest.ShadowFrameRecognition.class)
public class ArTranslateActivityTest {
    /**
     * Shared by every test in the class: started once in startServer and stopped in stopServer.
     */
    private static ReplacementServer server;
    /**
     * A live child process whose pid Robolectric's Process.myPid() reports for the whole class.
     */
    private static Process appProcess;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // exec -a gives cat the app's package name as its process name. cat with no input waits on
        // stdin, so the process stays alive until stopServer destroys it.
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        appProcess.destroy();
    }

    /**
     * Nulls the app's static singletons after each test, so the next test's Application builds its
     * own instead of reusing this one's.
     */
    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
        TranslationManager.instance = null;
    }

    @Test
    public void aFrameComesBackPaintedOverAndTranslated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Internet plus validated makes the active network count as online for code that checks
        // capabilities.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Robolectric installs no manifest provider, so ML Kit is initialised by hand before the
        // screen asks for a recognizer.
        MlKitContext.initializeIfNeeded(app);

        ArTranslateActivity activity = Robolectric.buildActivity(ArTranslateActivity.class,
                new Intent(app, ArTranslateActivity.class)).setup().get();
        assertEquals(app.getString(R.string.auto_detect), activity.binding.sourceLanguageText.getText().toString());
        // Pressing start turns live translation on; the button's label then switches to the stop
        // text checked next.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), app.getString(R.string.smart_region_start_translate));
        assertEquals(app.getString(R.string.ar_stop_translate), activity.binding.translateBtn.getText().toString());

        byte[] png = PhotoTranslateTest.png("HELLO WORLD");
        Bitmap frame = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A one-element array so the proxy's close handler, a lambda, can set the flag the test
        // waits on.
        boolean[] closed = new boolean[1];
        ImageProxy proxy = frameProxy(frame, closed);
        FrameAnalyzer analyzer = new FrameAnalyzer(activity);
        // The analyzer runs on the screen's own executor, off the main thread, as CameraX would
        // call it.
        activity.analysisExecutor.execute(() -> analyzer.analyze(proxy));

        // The frame must be both closed and shown as the result image before the region and flag
        // checks are read.
        idleUntil(() -> closed[0] && activity.binding.resultImage.getVisibility() == View.VISIBLE);
        assertTrue(closed[0]);
        assertEquals("HELLO WORLD", ((ArTranslateActivity.TextRegion) activity.pendingRegions.get(0)).sourceText);
        assertFalse(activity.analyzing);

        // The translation comes back later than the painted frame, so the test waits a second
        // time.
        idleUntil(() -> activity.translationCache.containsKey("HELLO WORLD"));
        // The replacement server's answer ends with the source line, so only the suffix is
        // checked.
        assertTrue(activity.translationCache.get("HELLO WORLD").endsWith("HELLO WORLD"));
        assertEquals(activity.translationCache.get("HELLO WORLD"),
                ((ArTranslateActivity.TextRegion) activity.pendingRegions.get(0)).translatedText);
    }

    /**
     * Waits at most 450 rounds (about 45 s of real time). Each round moves the main clock 100 ms
     * and sleeps 100 ms so executor and Tasks threads can progress. It never fails by itself: the
     * asserts after it do.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 450 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // A last idle runs whatever the final round's work posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    /** A camera frame: CameraX's ImageProxy over a media image that carries the frame's bitmap. */
    private static ImageProxy frameProxy(Bitmap frame, boolean[] closed) {
        FrameImage image = new FrameImage(frame);
        // Rotation 0 keeps the frame upright. Any other call answers null, and for a primitive
        // return type that null throws NullPointerException, so a new call the screen makes needs
        // a case here.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[] {ImageInfo.class},
                (p, method, args) -> method.getName().equals("getRotationDegrees") ? 0 : null);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        // A fresh copy that cannot be changed, so whatever the screen does with it
                        // leaves frame, which the recognizer reads through FrameImage, as it was.
                        case "toBitmap": return frame.copy(Bitmap.Config.ARGB_8888, false);
                        case "getWidth": return frame.getWidth();
                        case "getHeight": return frame.getHeight();
                        case "close": closed[0] = true; return null;
                        default: return null;
                    }
                });
    }

    /**
     * A media Image over the frame's bitmap. Its YUV_420_888 format is what ML Kit's media-image
     * input takes, and the shadow recognizer reads the bitmap field back.
     */
    static final class FrameImage extends Image {
        final Bitmap bitmap;

        FrameImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return bitmap.getWidth(); }
        @Override public int getHeight() { return bitmap.getHeight(); }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Shaped like 4:2:0 YUV with integer division. For a 200×50 frame: a Y plane of 10000
            // bytes with row stride 200, then two chroma planes of 2500 bytes with stride 100.
            return new Plane[] {new FramePlane(w, 1, w * h), new FramePlane(w / 2, 1, w * h / 4), new FramePlane(w / 2, 1, w * h / 4)};
        }
        @Override public void close() { }
    }

    /** A YUV plane of the frame's size (its bytes are not read: the recognizer reads the bitmap). */
    static final class FramePlane extends Image.Plane {
        final int rowStride;
        final int pixelStride;
        final ByteBuffer buffer;

        FramePlane(int rowStride, int pixelStride, int size) {
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
            // A direct buffer of the plane's size, left zeroed.
            this.buffer = ByteBuffer.allocateDirect(size);
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return pixelStride; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }

    /** ML Kit's recognizer on a camera frame: Play services' OCR module done by tesseract. */
    @Implements(TextRecognition.class)
    public static class ShadowFrameRecognition {
        @Implementation
        protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
            return (TextRecognizer) Proxy.newProxyInstance(TextRecognizer.class.getClassLoader(),
                    new Class<?>[] {TextRecognizer.class}, (proxy, method, args) -> {
                        // Only process is served; every other recognizer call answers null.
                        if (!method.getName().equals("process")) return null;
                        InputImage input = (InputImage) args[0];
                        // A media-image input must be a FrameImage, or the cast throws; bitmap
                        // inputs are read directly.
                        Bitmap bitmap = input.getMediaImage() != null ? ((FrameImage) input.getMediaImage()).bitmap : input.getBitmapInternal();
                        // Each call gets a new single-thread executor, and the task completes with
                        // tesseract's result for the bitmap.
                        return Tasks.call(Executors.newSingleThreadExecutor(), () -> PhotoTranslateTest.ShadowTextRecognition.tesseract(bitmap));
                    });
        }
    }
}

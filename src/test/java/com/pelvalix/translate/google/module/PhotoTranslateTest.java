package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ContrastActivity;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import unnamed.TranslationManager;

/**
 * The photo job: an image shared to the app (ImageActivity, SEND image/*) is read by OCR, its
 * lines are translated (the replacement server answers "[target] text"), and the compare screen
 * the tools button opens lists them. The user's OCR engine is the AI one, which without a login
 * falls back to the on-device ML Kit recognizer (the default engine needs the native library,
 * whose stand-in never loads). ML Kit's thin recognizer runs in Play services' OCR module, which
 * Robolectric has not: ShadowTextRecognition stands in for that module with Debian's tesseract.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = PhotoTranslateTest.ShadowTextRecognition.class)
public class PhotoTranslateTest {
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
        // Later tests have their own Application, preferences and engines.
        BaseApplication.instance = null;
        MmkvUtils.instance = null;
        TranslationManager.instance = null;
    }

    @Test
    public void sharedImageIsReadTranslatedAndCompared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        MlKitContext.initializeIfNeeded(app); // the manifest's MlKitInitProvider, on a device
        TranslationManager manager = TranslationManager.getInstance(app);
        for (int i = 0; i < 200 && manager.currentHandle == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // What the OCR engine sheet does when the user picks the AI engine (BottomOcrDialog).
        MmkvUtils.getInstance(app).putInt(11, "ocr_type");
        manager.reload();

        Uri uri = Uri.parse("content://media/external/images/media/7");
        byte[] png = png("HELLO WORLD");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .setClassName(app, ImageActivity.class.getName());
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, share).setup().get();
        ImageFragment fragment = activity.imageFragment;
        HistoryScreenTest.idleUntil(() -> fragment.results != null);
        assertNotNull(fragment.results); // OCR lines, translated
        assertEquals("[English] HELLO WORLD", fragment.results.get(0).getDestStr());

        HistoryScreenTest.clickLabelled(activity.getWindow().getDecorView(), activity.getString(R.string.image_label_compare));
        Intent compare = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContrastActivity.class.getName(), compare.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ContrastActivity.class, compare).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(HistoryScreenTest.findText(list.getWindow().getDecorView(), "[English] HELLO WORLD"));
    }

    /**
     * From the launch: a picture picked on the photo screen, then Retake and a second one. Each is
     * translated, and the picture shown is rendered from that image and its lines, not from the
     * first image's.
     */
    @Test
    @Config(shadows = ShadowArgbBitmapCopy.class)
    public void secondPhotoAfterRetakeShowsItsOwnTranslation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.pelvalix.translate.google.start.AppHost.launch(20_000);
        MlKitContext.initializeIfNeeded(app);
        MmkvUtils.getInstance(app).putInt(11, "ocr_type"); // the AI engine, as the OCR sheet stores it
        TranslationManager.getInstance(app).reload();
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, new Intent(app, ImageActivity.class)).setup().get();
        ImageFragment fragment = activity.imageFragment;
        View screen = activity.getWindow().getDecorView();
        ImageView shown = activity.findViewById(R.id.preview_image);
        String[] picks = {"GOOD MORNING", "FRESH BREAD"};
        for (int i = 0; i < picks.length; i++) {
            if (i > 0) HistoryScreenTest.clickLabelled(screen, activity.getString(R.string.image_label_retake));
            HistoryScreenTest.clickLabelled(screen, activity.getString(R.string.comic_translate_select_image));
            Uri uri = Uri.parse("content://media/external/images/media/" + (20 + i));
            byte[] png = png(picks[i]);
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
            HistoryScreenTest.idleUntil(() -> fragment.overlayBitmap != null);
            assertTrue(fragment.results.get(0).getDestStr(), fragment.results.get(0).getDestStr().endsWith("] " + picks[i]));
            // The picture shown is the overlay scaled to fit; the overlay is drawn on a copy of the image.
            Bitmap overlay = shadowOf(((BitmapDrawable) shown.getDrawable()).getBitmap()).getCreatedFromBitmap();
            assertSame(fragment.sourceBitmap, shadowOf(overlay).getCreatedFromBitmap());
        }
    }

    public static byte[] png(String text) throws Exception {
        BufferedImage image = new BufferedImage(600, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(text, 20, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Robolectric's legacy Bitmap.copy keeps the source's 16-bit pixels when an RGB_565 bitmap (as
     * the app decodes a picked image) is copied to ARGB_8888, and its Canvas cannot fill a rect on
     * them; on a device the copy has 32-bit pixels, as here.
     */
    @Implements(Bitmap.class)
    public static class ShadowArgbBitmapCopy extends ShadowLegacyBitmap {
        @Implementation
        protected Bitmap copy(Bitmap.Config config, boolean isMutable) {
            Bitmap copy = super.copy(config, isMutable);
            BufferedImage from = ReflectionHelpers.getField(Shadow.extract(copy), "bufferedImage");
            BufferedImage argb = new BufferedImage(from.getWidth(), from.getHeight(), BufferedImage.TYPE_INT_ARGB);
            argb.createGraphics().drawImage(from, 0, 0, null);
            ReflectionHelpers.setField(Shadow.extract(copy), "bufferedImage", argb);
            return copy;
        }
    }

    /** ML Kit's text recognizer, its Play services OCR module done by tesseract (one block a line). */
    @Implements(TextRecognition.class)
    public static class ShadowTextRecognition {
        @Implementation
        protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
            return (TextRecognizer) Proxy.newProxyInstance(TextRecognizer.class.getClassLoader(),
                    new Class<?>[] {TextRecognizer.class}, (proxy, method, args) -> method.getName().equals("process")
                            ? Tasks.call(Executors.newSingleThreadExecutor(), () -> tesseract(((InputImage) args[0]).getBitmapInternal()))
                            : null);
        }

        public static Text tesseract(Bitmap bitmap) throws Exception {
            File file = File.createTempFile("ocr", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "tsv").start();
            String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> lines = new LinkedHashMap<>();
            Map<String, Rect> boxes = new LinkedHashMap<>();
            for (String row : tsv.split("\n")) { // level 5 rows are words: block/paragraph/line, box, text
                String[] c = row.split("\t");
                if (c.length < 12 || !c[0].equals("5") || c[11].trim().isEmpty()) continue;
                String key = c[2] + "/" + c[3] + "/" + c[4];
                int left = Integer.parseInt(c[6]);
                int top = Integer.parseInt(c[7]);
                Rect box = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
                lines.merge(key, c[11].trim(), (a, b) -> a + " " + b);
                boxes.merge(key, box, (a, b) -> { a.union(b); return a; });
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            for (String key : lines.keySet()) {
                Text.Line line = new Text.Line(lines.get(key), boxes.get(key), Collections.emptyList(), "und", null, Collections.emptyList(), 0f, 1f);
                blocks.add(new Text.TextBlock(lines.get(key), boxes.get(key), Collections.emptyList(), "und", null, Collections.singletonList(line)));
            }
            return new Text(String.join("\n", lines.values()), blocks);
        }
    }
}

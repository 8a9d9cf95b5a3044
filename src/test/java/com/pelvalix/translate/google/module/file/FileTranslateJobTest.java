package com.pelvalix.translate.google.module.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.TranslationRepository;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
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

import unnamed.FileProcessor;
import unnamed.TranslationHistoryRepository;
import unnamed.TranslationManager;

/**
 * The file job: a file handed to the file screen is read, translated through the translator (the
 * replacement server answers "[target] text") and written back holding the translation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FileTranslateJobTest {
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
        // The saved history rows stay in the open database otherwise.
        TranslationDatabase.INSTANCE = null;
        TranslationRepository.instance = null;
        TranslationHistoryRepository.instance = null;
        BaseApplication.instance = null;
        MmkvUtils.instance = null;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The file screen opened on the file as a share does; returns the preview it starts. */
    private static Intent openOnFileScreen(String name, byte[] content, String mimeType) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        TranslationManager manager = TranslationManager.getInstance(app);
        await(() -> manager.currentHandle != null);
        MmkvUtils.getInstance(app).putString("file_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("file_translate_country_language", "Chinese");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(name.substring(name.lastIndexOf('.') + 1), mimeType);
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content);

        Activity screen = Robolectric.buildActivity(FileActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void textFileIsTranslatedAndSaved() throws Exception {
        Intent preview = openOnFileScreen("notes.txt", "Hello world".getBytes("UTF-8"), "text/plain");
        TextPreviewActivity activity = Robolectric.buildActivity(TextPreviewActivity.class, preview).setup().get();
        await(() -> FileProcessor.Holder.INSTANCE.translatedText != null);
        activity.saveFile();
        File[] saved = new File[1];
        await(() -> {
            File[] files = activity.getCacheDir().listFiles((dir, n) -> n.startsWith("translated_text_"));
            return files != null && files.length == 1 && (saved[0] = files[0]).length() > 0;
        });
        assertEquals("[Chinese] Hello world", new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").trim());
    }

    /** Android's PdfDocument (the save's writer) is native, so the PDF test stops at the text it writes. */
    @Test
    public void pdfTextIsReadAndTranslated() throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.newLineAtOffset(50, 700);
                text.showText("Hello world");
                text.endText();
            }
            document.save(pdf);
        }
        Intent preview = openOnFileScreen("report.pdf", pdf.toByteArray(), "application/pdf");
        assertEquals(PdfTextPreviewActivity.class.getName(), preview.getComponent().getClassName());
        Robolectric.buildActivity(PdfTextPreviewActivity.class, preview).setup();
        await(() -> FileProcessor.Holder.INSTANCE.translatedText != null);
        assertEquals("[Chinese] Hello world", FileProcessor.Holder.INSTANCE.translatedText.trim());
    }
}

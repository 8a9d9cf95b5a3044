/*
 * End-to-end Robolectric tests of file translation. A local ReplacementServer answers the engines,
 * and openOnFileScreen puts a file in the cache, opens FileActivity on it and returns the preview
 * intent the screen starts. Most tests build that preview and poll FileProcessor.Holder.INSTANCE
 * until the translation arrives. They then call saveFile and read the written .txt, .pdf or .docx
 * back. Three shadows route PdfDocument and PdfRenderer through pdfbox-android, so PDFs can be
 * written, read and rendered on the JVM. Static singletons are nulled after every test because
 * they outlive the application Robolectric builds for each test.
 */
package com.pelvalix.translate.google.module.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.module.file.database.TranslationRepository;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfTranslateFragment;
import com.pelvalix.translate.google.module.file.text.TextParser;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import localserver.ReplacementServer;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;

import androidx.lifecycle.MediatorLiveData;

import unnamed.FileProcessor;
import unnamed.TaskRunnable11;
import unnamed.TextCharsetUtil;
import unnamed.TranslationHistoryRepository;
import unnamed.TranslationManager;

/**
 * The file job: a file handed to the file screen is read, translated through the translator (the
 * replacement server answers "[target] text") and written back holding the translation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = {FileTranslateJobTest.ShadowPdfRenderer.class, FileTranslateJobTest.ShadowPage.class,
        FileTranslateJobTest.ShadowPdfDocument.class})
public class FileTranslateJobTest {
    // Shared by every test: it is started once before any of them and stopped after all of them.
    private static ReplacementServer server;
    /** The app's own process: BasicApp loads the engines' config only there. */
    private static Process appProcess;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // exec -a gives the process the package name as its command name, and cat keeps it alive
        // by waiting on stdin. Setting its pid in ShadowProcess makes the app look up that process
        // and find its own name.
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Ends the cat process started in startServer so that it does not outlive the test run.
        appProcess.destroy();
    }

    @After
    public void clearStatics() {
        // The saved history rows stay in the open database otherwise.
        TranslationDatabase.INSTANCE = null;
        // Each singleton is nulled so that the next test does not reuse the one built against this
        // test's application.
        TranslationRepository.instance = null;
        TranslationHistoryRepository.instance = null;
        BaseApplication.instance = null;
        MmkvUtils.instance = null;
    }

    // Polls done up to 200 times, each round running 100 ms of main-looper time and sleeping 20 ms
    // of real time for background threads. That is at most 20 s on the looper clock. On timeout it
    // returns without failing, so callers assert afterwards.
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The device's network is up and the engines' config is loaded. */
    private static void networkUp(Context app) throws Exception {
        // Gives the active network the INTERNET and VALIDATED capabilities, so a check for a
        // validated connection passes.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        TranslationManager manager = TranslationManager.getInstance(app);
        // Waits until the translation manager holds a current handle, which the config load
        // allowed by the network provides.
        await(() -> manager.currentHandle != null);
    }

    /** The file screen opened on the file as a share does; returns the preview it starts. */
    private static Intent openOnFileScreen(String name, byte[] content, String mimeType) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        networkUp(app);
        // Fixes the file screen's source and target, which is why every expected answer starts
        // with "[Chinese]".
        MmkvUtils.getInstance(app).putString("file_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("file_translate_country_language", "Chinese");
        // Registers the extension taken after the last dot (e.g. "notes.txt" gives "txt"), because
        // Robolectric's MimeTypeMap knows no mapping until one is added.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(name.substring(name.lastIndexOf('.') + 1), mimeType);
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content);

        // The file's Uri goes in as the intent data, as a share delivers it. setup runs the screen
        // through create, start and resume.
        Activity screen = Robolectric.buildActivity(FileActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it read, and the loop stops as
        // soon as the screen starts its preview.
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // Fails when the screen started nothing within await's rounds.
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void textFileIsTranslatedAndSaved() throws Exception {
        Intent preview = openOnFileScreen("notes.txt", "Hello world".getBytes("UTF-8"), "text/plain");
        TextPreviewActivity activity = Robolectric.buildActivity(TextPreviewActivity.class, preview).setup().get();
        // translatedText stays null until the server's answer has been stored.
        await(() -> FileProcessor.Holder.INSTANCE.translatedText != null);
        activity.saveFile();
        File[] saved = new File[1];
        await(() -> {
            // The text preview saves into the cache directory under a translated_text_ prefix.
            // Exactly one non-empty match means that one finished save.
            File[] files = activity.getCacheDir().listFiles((dir, n) -> n.startsWith("translated_text_"));
            return files != null && files.length == 1 && (saved[0] = files[0]).length() > 0;
        });
        // trim drops any line end that the save adds around the translated text.
        assertEquals("[Chinese] Hello world", new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").trim());
        // The translation tab shows it too.
        assertEquals("[Chinese] Hello world", ((PdfTranslateFragment) activity.fragments.get(1)).binding.contentText.getText().toString().trim());
    }

    /** Only the first 8192 bytes decide the charset; a UTF-8 text cut there mid-character is still UTF-8. */
    @Test
    public void longUtf8TextCutMidCharacterIsDetectedAsUtf8() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "long.txt");
        // Each of the two characters is 3 bytes in UTF-8, so 1500 repeats make 9000 bytes. Because
        // 8192 = 3 × 2730 + 2, the first 8192 bytes end two bytes into a character.
        Files.write(file.toPath(), "\u4f60\u597d".repeat(1500).getBytes("UTF-8"));
        assertEquals("UTF-8", TextParser.detectEncoding(TextParser.readBytes(app, Uri.fromFile(file))));
    }

    /** A text file that cannot be read is reported as a read failure, not as an empty file. */
    @Test
    public void unreadableTextFileIsReportedAsReadFailure() {
        Context app = RuntimeEnvironment.getApplication();
        MediatorLiveData<TextCharsetUtil.CharsetInfo> text = new MediatorLiveData<>();
        List<TextCharsetUtil.CharsetInfo> seen = new ArrayList<>();
        text.observeForever(seen::add);
        // Runs the read task on this thread for a file that was never written. Its result is
        // posted to the LiveData, so the looper must run before seen holds it.
        new TaskRunnable11(app, Uri.fromFile(new File(app.getCacheDir(), "gone.txt")), text, (byte) 1).run();
        ShadowLooper.idleMainLooper();
        // The last value posted is the outcome, and isAscii on it is what this test takes as the
        // mark of a failed read.
        assertTrue(seen.get(seen.size() - 1).isAscii);
    }

    @Test
    public void pdfTextIsReadAndTranslatedAndSaved() throws Exception {
        // pdfbox-android must load its resources from the app before a standard font such as
        // Helvetica can be used.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                // Places the text at x 50, y 700 in PDF points, measured from the bottom-left,
                // near the top of a 792-point-high Letter page.
                text.newLineAtOffset(50, 700);
                text.showText("Hello world");
                text.endText();
            }
            document.save(pdf);
        }
        Intent preview = openOnFileScreen("report.pdf", pdf.toByteArray(), "application/pdf");
        // This test stores no PDF mode, and the file screen sends the PDF to the text preview.
        assertEquals(PdfTextPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PdfTextPreviewActivity activity = Robolectric.buildActivity(PdfTextPreviewActivity.class, preview).setup().get();
        await(() -> FileProcessor.Holder.INSTANCE.translatedText != null);
        assertEquals("[Chinese] Hello world", FileProcessor.Holder.INSTANCE.translatedText.trim());
        activity.saveFile();
        // PDF and Word saves go to a ScreenTranslate folder under the app's documents directory.
        // The name starts with the source file's name, e.g. report_ for report.pdf.
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ScreenTranslate");
        File[] saved = new File[1];
        await(() -> {
            File[] files = folder.listFiles((dir, n) -> n.startsWith("report_") && n.endsWith(".pdf"));
            return files != null && files.length == 1 && (saved[0] = files[0]).length() > 0;
        });
        try (PDDocument document = PDDocument.load(saved[0])) {
            // The saved PDF comes from ShadowPdfDocument.writeTo, so its text is exactly what the
            // app drew on its page canvases.
            assertEquals("[Chinese] Hello world", new PDFTextStripper().getText(document).trim());
        }
    }

    /** The PDF's image mode: the file tab renders its pages and hands them to the image preview. */
    @Test
    public void pdfPagesAreRenderedForTheImagePreview() throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            document.save(pdf);
        }
        // Stores mode 1 so that the file screen takes the image path for PDFs. Note that putInt
        // takes the value before the key.
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putInt(1, "PDF_MODE_KEY");
        Intent preview = openOnFileScreen("scan.pdf", pdf.toByteArray(), "application/pdf");
        assertEquals(PdfImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // No wait is needed: the pages were rendered into bitmaps before the preview was started,
        // and openOnFileScreen already waited for that start.
        List<Bitmap> pages = FileProcessor.Holder.INSTANCE.bitmaps;
        assertEquals(2, pages.size());
        // new PDPage() defaults to Letter, 612 × 792 points. Its ratio of about 0.773 holds
        // whatever scale the bitmaps were drawn at.
        assertEquals(612f / 792f, (float) pages.get(0).getWidth() / pages.get(0).getHeight(), 0.01f); // a Letter page
    }

    /**
     * Android's PdfDocument writes with Skia's PDF backend, native code Robolectric has not: each
     * page keeps the text drawn on its canvas (Robolectric's legacy canvas records it), and
     * writeTo writes the pages with that text through pdfbox-android.
     */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * Pages in the order they were finished, which is also the order writeTo writes them in.
         */
        final List<PdfDocument.Page> pages = new ArrayList<>();

        /**
         * Left empty so that the real constructor, with its native setup, never runs.
         */
        @Implementation
        protected void __constructor__() {
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // Each page draws onto a bitmap-backed canvas of the page's size, and the legacy
            // canvas shadow records the text drawn on it.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // PdfDocument.Page has no public constructor, so it is built by reflection with this
            // canvas and the page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ReflectionHelpers.ClassParameter.from(Canvas.class, canvas), ReflectionHelpers.ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            // Only finished pages are kept, so a page that was started but never finished is not
            // written.
            pages.add(page);
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            try (PDDocument document = new PDDocument()) {
                for (PdfDocument.Page page : pages) {
                    PDPage pdfPage = new PDPage(new PDRectangle(page.getInfo().getPageWidth(), page.getInfo().getPageHeight()));
                    document.addPage(pdfPage);
                    ShadowLegacyCanvas canvas = Shadow.extract(page.getCanvas());
                    try (PDPageContentStream text = new PDPageContentStream(document, pdfPage)) {
                        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
                            ShadowLegacyCanvas.TextHistoryEvent line = canvas.getDrawnTextEvent(i);
                            text.beginText();
                            // Each recorded line is written in Helvetica at its Paint's text size.
                            // Only drawn text carries over, not shapes or images.
                            text.setFont(PDType1Font.HELVETICA, line.paint.getTextSize());
                            // PDF measures y up from the bottom while the canvas measures it down
                            // from the top. So a line drawn at y = 100 on a 792-high page is
                            // written at 692.
                            text.newLineAtOffset(line.x, page.getInfo().getPageHeight() - line.y);
                            text.showText(line.text);
                            text.endText();
                        }
                    }
                }
                // The whole document is saved to the stream in one go, after every finished page
                // has been added.
                document.save(out);
            }
        }

        @Implementation
        protected void close() {
        }
    }

    /**
     * Android's PdfRenderer draws with PDFium, a native library Robolectric has not: pdfbox-android
     * reads the document and draws each page (Robolectric's legacy canvas keeps no drawn pixels, so
     * the page stays the white that PdfConverterUtils paints first).
     */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {
        /**
         * The real renderer is passed to each Page it opens, so that ShadowPage can reach this
         * shadow's document.
         */
        @RealObject PdfRenderer renderer;
        PDDocument document;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // The whole document is loaded from the descriptor at construction. A bad file throws
            // IOException here, as the real constructor does.
            document = PDDocument.load(new FileInputStream(input.getFileDescriptor()));
        }

        @Implementation
        protected int getPageCount() {
            return document.getNumberOfPages();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Pages are built by reflection from the renderer and the index, which the ShadowPage
            // constructor then takes.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ReflectionHelpers.ClassParameter.from(PdfRenderer.class, renderer), ReflectionHelpers.ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() throws IOException {
            // Closes the PDDocument that every page shares, so pages opened earlier cannot draw
            // after this.
            document.close();
        }
    }

    /** A page of ShadowPdfRenderer's document: its size in points, drawn by pdfbox-android. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * The same PDDocument object the renderer's shadow holds, so pages read the loaded
         * document itself.
         */
        PDDocument document;
        int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        @Implementation
        protected int getWidth() {
            // Media box width in points, truncated to int; a Letter page gives 612 and its height
            // gives 792.
            return (int) document.getPage(index).getMediaBox().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) document.getPage(index).getMediaBox().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) throws IOException {
            // As Android's render: only an ARGB_8888 bitmap is taken.
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Unsupported pixel format");
            }
            // Scales the page to fill the bitmap: a 612 × 792 page in a 1224 × 1584 bitmap is
            // drawn at 2 in each direction. The clip, transform and render mode are not used.
            new PDFRenderer(document).renderPageToGraphics(index, new Paint(), new Canvas(destination),
                    (float) destination.getWidth() / getWidth(), (float) destination.getHeight() / getHeight());
        }

        @Implementation
        protected void close() {
        }
    }

    @Test
    public void wordDocumentIsTranslatedAndSavedAsDocx() throws Exception {
        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText("Hello world");
            document.write(docx);
        }
        Intent preview = openOnFileScreen("letter.docx", docx.toByteArray(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        DocPreviewActivity activity = Robolectric.buildActivity(DocPreviewActivity.class, preview).setup().get();
        // The Word preview keeps the paragraphs as elements, and an element's translate field is
        // set once its answer arrives.
        await(() -> FileProcessor.Holder.INSTANCE.elements.get(0).translate != null);
        activity.saveFile();
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ScreenTranslate");
        File[] saved = new File[1];
        await(() -> {
            // Same folder as for PDFs; the name starts with the source name and keeps the .docx
            // extension.
            File[] files = folder.listFiles((dir, n) -> n.startsWith("letter_") && n.endsWith(".docx"));
            return files != null && files.length == 1 && (saved[0] = files[0]).length() > 0;
        });
        try (XWPFDocument document = new XWPFDocument(new FileInputStream(saved[0]))) {
            // The saved document keeps the paragraph, with its text replaced by the translation.
            assertEquals("[Chinese] Hello world", document.getParagraphs().get(0).getText());
        }
        // The history row shows the document's text and its translation (the record keeps them as DocElement JSON).
        View history = Robolectric.buildActivity(TranslationHistoryActivity.class).setup().get().getWindow().getDecorView();
        // Waits until both the source text and its translation are visible somewhere in the
        // history screen's view tree.
        await(() -> shows(history, "Hello world") && shows(history, "[Chinese] Hello world"));
        assertTrue(shows(history, "Hello world"));
        assertTrue(shows(history, "[Chinese] Hello world"));
    }

    /** A long Word paragraph is cut into chunks at its sentences, with the spaces between them kept. */
    @Test
    public void longWordParagraphKeepsTheSpacesBetweenItsSentences() throws Exception {
        StringBuilder paragraph = new StringBuilder();
        // Sentences 1 to 9 are 27 characters each and sentences 10 to 30 are 28, so 9 × 27 + 21 ×
        // 28 = 831 characters, or 830 once trimmed, long enough to be cut into chunks.
        for (int i = 1; i <= 30; i++) {
            paragraph.append("This is sentence number ").append(i).append(". ");
        }
        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText(paragraph.toString().trim());
            document.write(docx);
        }
        Intent preview = openOnFileScreen("essay.docx", docx.toByteArray(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        Robolectric.buildActivity(DocPreviewActivity.class, preview).setup();
        FileProcessor file = FileProcessor.Holder.INSTANCE;
        // Waits until the first element holds the paragraph's opening chunk.
        await(() -> file.elements != null && !file.elements.isEmpty() && file.elements.get(0).text.startsWith("This is sentence number 1."));
        String first = file.elements.get(0).text;
        // The first chunk must hold sentences one and two and the start of the third, each joined
        // by a single space. A chunk boundary that dropped those spaces would not match.
        assertTrue(first, first.startsWith("This is sentence number 1. This is sentence number 2. This is"));
    }

    /**
     * From the start (the host's validated network, as AppStart launches): a text file, then a Word
     * document of two paragraphs (its lines go as one batch), each answered by the engine the app
     * picks ("[Chinese] …" or Google's "[zh-CN] …") within the wait: the fallback answers only at the
     * 40 s deadline.
     */
    @Test
    public void startedAppTranslatesATextFileThenAWordDocument() throws Exception {
        // Starts the app through AppHost before any file is opened, so the engine is chosen as at
        // a real start.
        com.pelvalix.translate.google.start.AppHost.launch(20_000);
        Intent text = openOnFileScreen("notes.txt", "Good morning.\n\nSee you tomorrow.".getBytes("UTF-8"), "text/plain");
        Robolectric.buildActivity(TextPreviewActivity.class, text).setup();
        await(() -> FileProcessor.Holder.INSTANCE.translatedText != null);
        // Each paragraph is translated on its own and the blank line between them is kept. Either
        // engine's tag in brackets is accepted.
        assertTrue(FileProcessor.Holder.INSTANCE.translatedText.trim().matches("\\[(Chinese|zh-CN)] Good morning\\.\n\n\\[(Chinese|zh-CN)] See you tomorrow\\."));
        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText("Hello world");
            document.createParagraph().createRun().setText("Thank you very much");
            document.write(docx);
        }
        Intent preview = openOnFileScreen("letter.docx", docx.toByteArray(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        Robolectric.buildActivity(DocPreviewActivity.class, preview).setup();
        FileProcessor file = FileProcessor.Holder.INSTANCE;
        // Waits on the second element's translation, with both elements present, before checking
        // either of them.
        await(() -> file.elements != null && file.elements.size() == 2 && file.elements.get(1).translate != null);
        assertTrue(file.elements.get(0).translate.matches("\\[(Chinese|zh-CN)] Hello world"));
        assertTrue(file.elements.get(1).translate.matches("\\[(Chinese|zh-CN)] Thank you very much"));
    }

    // Depth-first walk of the view tree for a shown TextView whose whole text equals the given
    // text. Hidden views, and texts that only contain it, do not count.
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void languagePickedInTheFileTabsSheetBecomesTheTabsTarget() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        networkUp(app);
        MmkvUtils.getInstance(app).putString("file_translate_country_language", "Chinese");
        // Opens the main screen on its third tab. ViewPager2's FragmentStateAdapter tags page
        // fragments "f" plus the item id, hence "f2" below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("extra_initial_tab", 2)).setup().get();
        ShadowLooper.idleMainLooper();
        View tab = main.getSupportFragmentManager().findFragmentByTag("f2").getView();
        TextView target = tab.findViewById(R.id.tvTargetLangName);
        // The stored "Chinese" is shown as the app's localised language name.
        assertEquals(app.getString(R.string.language_Chinese), target.getText().toString());
        tab.findViewById(R.id.targetLangSelector).performClick();
        BottomLanguageDialog sheet = (BottomLanguageDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the sheet lists its languages after 500 ms
        // Finds French's position by the name field of the sheet's items.
        int french = 0;
        while (!"French".equals(sheet.languageAdapter.getItems().get(french).name)) french++;
        // A RecyclerView creates only rows near the visible area, so scrolling first gives
        // clickRow a view to find.
        sheet.binding.recyclerView.scrollToPosition(french); // the user scrolls down to it
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(sheet.getWindow().getDecorView(), app.getString(R.string.language_French));
        // Picking a row updates the tab's target label straight away, with no further idling.
        assertEquals(app.getString(R.string.language_French), target.getText().toString());
        tab.findViewById(R.id.sourceLangSelector).performClick();
        BottomLanguageDialog sheet2 = (BottomLanguageDialog) ShadowDialog.getLatestDialog(); // the source side
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        int german = 0;
        while (!"German".equals(sheet2.languageAdapter.getItems().get(german).name)) german++;
        // As for the target, the row is scrolled into view before it can be clicked.
        sheet2.binding.recyclerView.scrollToPosition(german);
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(sheet2.getWindow().getDecorView(), app.getString(R.string.language_German));
        // The source sheet updates the source label in the same way as the target sheet did.
        assertEquals(app.getString(R.string.language_German), ((TextView) tab.findViewById(R.id.tvSourceLangName)).getText().toString());
    }
}

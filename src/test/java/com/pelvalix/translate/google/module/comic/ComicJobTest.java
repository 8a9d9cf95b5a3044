package com.pelvalix.translate.google.module.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.comic.pipeline.ComicTranslateRepository;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;
import com.pelvalix.translate.google.dialog.InpaintModelDownloadDialog;
import com.pelvalix.translate.google.module.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The comic job as far as it runs here: the home comic card opens the comic screen, a picked page
 * is to be translated, the missing bubble model is offered for download, its Download button
 * fetches it (from the replacement server) onto the disk, and the job goes on to the next model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class ComicJobTest {
    private ReplacementServer server;

    @Before
    public void startServer() {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        BubbleModelManager.instance = null;
        InpaintModelManager.instance = null;
        ComicTranslateUsageManager.instance = null;
        ComicTranslateRepository.sInstance = null;
        BaseApplication.instance = null;
        MmkvUtils.instance = null;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The showing dialog of this class, if any. */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void homeCardPageAndModelDownload() throws Exception {
        // The model host's file (the app takes nothing under 80 MB as the model).
        try (RandomAccessFile model = new RandomAccessFile(new File(server.modelDir(), "comic-text-detector.onnx"), "rw")) {
            model.setLength(81L * 1024 * 1024);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(main.getSupportFragmentManager().findFragmentByTag("f0").getView(), main.getString(R.string.comic_translate_title));
        Intent open = shadowOf(main).getNextStartedActivity();
        ComicTranslateActivity screen = Robolectric.buildActivity(ComicTranslateActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        ComicTranslateFragment fragment = (ComicTranslateFragment) screen.getSupportFragmentManager().getFragments().get(0);

        // A page is picked from the gallery.
        File page = new File(screen.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(page)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainTabsTest.clickRow(screen.getWindow().getDecorView(), screen.getString(R.string.comic_translate_select_image));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(page)));
        ShadowLooper.idleMainLooper();
        assertNotNull(fragment.singleBitmap);

        // Translate: no bubble model yet, so the download prompt shows; Download fetches it.
        ShadowDialog.reset();
        MainTabsTest.clickRow(screen.getWindow().getDecorView(), screen.getString(R.string.comic_start_translate));
        ShadowLooper.idleMainLooper();
        BubbleModelDownloadDialog prompt = (BubbleModelDownloadDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        MainTabsTest.clickRow(prompt.getWindow().getDecorView(), screen.getString(R.string.bubble_model_download_btn));
        idleUntil(() -> shown(InpaintModelDownloadDialog.class) != null);
        assertTrue(BubbleModelManager.getInstance(screen).isModelDownloaded());
        assertEquals(81L * 1024 * 1024, new File(screen.getFilesDir(), "bubble_models/comic-text-detector.onnx").length());
        // The prompt closed by itself and the job went on: the next model the page needs (the
        // inpainting one) is offered.
        assertFalse(prompt.isShowing());
        assertNotNull(shown(InpaintModelDownloadDialog.class));
    }

    /** Without VIP or a pack, three pages are free for good; the fourth is refused. */
    @Test
    public void freeQuotaRefusesTheFourthPage() {
        ComicTranslateViewModel model = new ComicTranslateViewModel(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            assertEquals(ComicTranslateUsageManager.ConsumeResult.LIFETIME_TRIAL, model.usageManager.consumeQuota(false));
        }
        assertNull(model.usageManager.consumeQuota(false));
        model.translate(Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888), "Auto", "English", false);
        ShadowLooper.idleMainLooper();
        assertEquals(ComicTranslateViewModel.UiState.QUOTA_EXCEEDED, model.state.getValue().uiState);
    }
}

/*
 * Robolectric tests of the image editor. They open ScreenTranslationDetailActivity on a record
 * that points at a PNG written to the app's files directory and carries one OCR line. Its Edit
 * button starts the intent that TranslationImageEditorActivity is built from. Subscriber status is
 * set by writing the vip flags into SecureSubStore, so share and save proceed without the reward
 * prompt; tearDown clears both flags, stops the ReplacementServer and resets
 * BaseApplication.instance. The cases cover a share that writes a JPEG to the cache and starts a
 * chooser, a save whose gallery stream fails, and a comic capture passed through EditorDataHolder.
 */
package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.mg.base.BaseApplication;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.mg.translation.editor.EditorDataHolder;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorActivity;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;
import com.pelvalix.translate.google.module.history.ScreenTranslationDetailActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

import unnamed.SecureSubStore;

/**
 * "Edit" on a screen-translation record opens the image editor with the image; its share hands the
 * edited image on. A comic capture opens the comic editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class ImageEditorTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        // Both flags go back to false, so later tests on the same store do not start as
        // subscribers.
        SecureSubStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("vip_state", false);
        SecureSubStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("vip_state_verified", false);
        server.stop();
        BaseApplication.instance = null;
    }

    @Test
    public void editOpensTheEditorAndShareHandsTheImageOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The record refers to the image by path, so a real 320×200 PNG must exist on disk for the
        // detail screen and editor to load.
        File shot = new File(app.getFilesDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OcrResultVO line = new OcrResultVO();
        line.setSourceStr("hello");
        line.setDestStr("bonjour");
        // The OCR box lies inside the 320×200 image.
        line.setRect(new Rect(20, 20, 200, 60));
        TranslationHistoryItem item = new TranslationHistoryItem("shot.png", "SCREEN");
        item.setFilePath(shot.getPath());
        item.setTargetLanguage("fr");
        // The OCR lines travel on the record as a JSON array.
        item.setOcrDataJson(OcrResultVO.toJsonArray(Collections.singletonList(line)));
        // The Parcelable cast selects the putExtra overload the detail screen reads back as a
        // parcelable.
        Intent open = new Intent(app, ScreenTranslationDetailActivity.class).putExtra("extra_item", (Parcelable) item);
        ScreenTranslationDetailActivity detail = Robolectric.buildActivity(ScreenTranslationDetailActivity.class, open).setup().get();

        MainTabsTest.clickRow(detail.getWindow().getDecorView(), detail.getString(R.string.menu_edit));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        HistoryScreenTest.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertNotNull(edit);
        // The implicit action reaches the editor through the manifest's filter.
        assertEquals(TranslationImageEditorActivity.class.getName(),
                app.getPackageManager().resolveActivity(edit, 0).activityInfo.name);
        // Robolectric does not follow the started intent, so the editor is built from it directly.
        TranslationImageEditorActivity editor = Robolectric.buildActivity(TranslationImageEditorActivity.class, edit).setup().get();
        // The editor fragment lives in the container with id R.id.settings.
        TranslationImageEditorFragment fragment = (TranslationImageEditorFragment)
                editor.getSupportFragmentManager().findFragmentById(R.id.settings);
        // The preview image loads asynchronously, so the test waits for its drawable.
        HistoryScreenTest.idleUntil(() -> fragment.binding.previewImage.getDrawable() != null);
        assertNotNull(fragment.binding.previewImage.getDrawable());

        // A subscriber (the test's own entitlement) shares without the reward-ad prompt.
        SecureSubStore.getInstance(app).putBoolean("vip_state", true);
        SecureSubStore.getInstance(app).putBoolean("vip_state_verified", true);
        // Share runs after the flags are set, since it reads them when clicked.
        MainTabsTest.clickRow(editor.getWindow().getDecorView(), editor.getString(R.string.editor_share));
        // The started intent is a chooser that wraps the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share goes out as JPEG, even though the source file is a PNG.
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared file is written to the cache before sending and must not be empty.
        assertTrue(new File(app.getCacheDir(), "share_images/translated_share.jpg").length() > 0);
    }

    @Test
    public void saveThatCannotBeWrittenRemovesItsGalleryEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File shot = new File(app.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TranslationHistoryItem item = new TranslationHistoryItem("shot.png", "SCREEN");
        item.setFilePath(shot.getPath());
        item.setTargetLanguage("fr");
        OcrResultVO line = new OcrResultVO();
        line.setSourceStr("hello");
        line.setDestStr("bonjour");
        line.setRect(new Rect(20, 20, 200, 60));
        item.setOcrDataJson(OcrResultVO.toJsonArray(Collections.singletonList(line)));
        Intent open = new Intent(app, ScreenTranslationDetailActivity.class).putExtra("extra_item", (Parcelable) item);
        ScreenTranslationDetailActivity detail = Robolectric.buildActivity(ScreenTranslationDetailActivity.class, open).setup().get();
        MainTabsTest.clickRow(detail.getWindow().getDecorView(), detail.getString(R.string.menu_edit));
        HistoryScreenTest.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        TranslationImageEditorActivity editor = Robolectric.buildActivity(TranslationImageEditorActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TranslationImageEditorFragment fragment = (TranslationImageEditorFragment)
                editor.getSupportFragmentManager().findFragmentById(R.id.settings);
        HistoryScreenTest.idleUntil(() -> fragment.binding.previewImage.getDrawable() != null);

        // The gallery entry is made, but the storage is full: writing the image fails.
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        // An earlier picture in the gallery: the save's entry takes the id after it.
        ContentValues earlier = new ContentValues();
        earlier.put(MediaStore.Images.Media.DISPLAY_NAME, "earlier.jpg");
        earlier.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert returns the new row's id, which becomes the base for predicting the save's
        // entry.
        long lastId = ContentUris.parseId(editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, earlier));
        // The entry's URI is worked out ahead of time, so the failing stream can be registered
        // before the save runs.
        Uri entry = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, lastId + 1);
        // The shadow resolver hands this stream to openOutputStream on that URI, and both write
        // and flush throw.
        resolver.registerOutputStream(entry, new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException("No space left on device"); }
            @Override public void flush() throws IOException { throw new IOException("No space left on device"); }
        });
        SecureSubStore.getInstance(app).putBoolean("vip_state", true);
        SecureSubStore.getInstance(app).putBoolean("vip_state_verified", true);
        fragment.binding.saveButton.performClick();
        // The failed write is reported through the editor_save_failed toast.
        assertEquals(editor.getString(R.string.editor_save_failed), ShadowToast.getTextOfLatestToast());
        // The shadow records deletes, so the entry made for the failed save must be among them.
        assertTrue(resolver.getDeletedUris().contains(entry));
    }

    @Test
    public void comicResultOpensTheComicEditor() throws Exception {
        OcrResultVO bubble = new OcrResultVO();
        bubble.setSourceStr("hello");
        bubble.setDestStr("bonjour");
        bubble.setRect(new Rect(20, 20, 200, 60));
        // What the float result's edit button hands on for a comic capture (TranslationResultView.onEditClick).
        EditorDataHolder.getInstance().update(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888),
                Collections.singletonList(bubble), "en", true);
        // The intent only names the editor's action and is limited to this app's package. It
        // carries no extras, so what the editor shows comes from EditorDataHolder, filled above.
        Intent edit = new Intent("com.pelvalix.translate.google.module.editor.TranslationImageEditorActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        TranslationImageEditorActivity editor = Robolectric.buildActivity(TranslationImageEditorActivity.class, edit).setup().get();
        // The cast itself checks the fragment type: the plain editor fragment in R.id.settings
        // would throw ClassCastException here.
        ComicImageEditorFragment fragment = (ComicImageEditorFragment)
                editor.getSupportFragmentManager().findFragmentById(R.id.settings);
        HistoryScreenTest.idleUntil(() -> fragment.binding.previewImage.getDrawable() != null);
        assertNotNull(fragment.binding.previewImage.getDrawable());
    }
}

/*
 * Drives the glossary and translation memory screens through Robolectric, then translates through
 * TranslationManager to check that each edit shows in the next result. The glossary test adds a
 * term and deletes it from the screen. The memory tests feed an engine answer into the caching
 * listener, then either edit it through the screen's dialog or export it to a TMX file. Each test
 * waits on the store's loadLatch before using it, and memory reads run on the store's own
 * executor.
 */
package com.mg.translation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryActivity;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryFragment;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.EditDialogClickListener;
import unnamed.GlossaryCache;
import unnamed.TranslationManager;

/**
 * The glossary and the translation memory that the screens edit are the ones a translation reads:
 * what is added, edited or deleted there is what the next translation uses.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryAndGlossaryTest {

    /** The text path of the process-text screen and the capture service. */
    private static String translate(Context context, String text, String from, String to) {
        // The result is read as soon as translateText returns, so it holds the answer only if a
        // listener method has already run by then; otherwise null is returned.
        String[] result = new String[1];
        TranslationManager.getInstance(context).translateText(text, from, to, false, new com.mg.translation.translate.vo.TranslateListener() {
            @Override public void onSuccess(BaseTranslateVO vo, int engine, boolean isCache) { result[0] = vo.getTranslateResult(); }
            // A failure is returned as "fail " plus the code, so an equality check on the
            // translated text fails with the code visible.
            @Override public void onFail(int code, String msg) { result[0] = "fail " + code; }
        });
        return result[0];
    }

    @Test
    public void glossaryTermAddedIsAppliedUntilDeletedOnTheScreen() throws Exception {
        GlossaryActivity activity = Robolectric.buildActivity(GlossaryActivity.class).setup().get();
        GlossaryFragment fragment = (GlossaryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The store is taken from the screen's fragment, so the test edits the same instance the
        // screen shows.
        GlossaryCache glossary = (GlossaryCache) fragment.getProvider();
        // Waits up to 5 seconds for the stored terms to load; the assertion fails on a timeout.
        assertTrue(glossary.loadLatch.await(5, TimeUnit.SECONDS));

        CountDownLatch saved = new CountDownLatch(1);
        // The save runs asynchronously; the callback's result flag is ignored and only its arrival
        // is awaited.
        glossary.addEntry("invoice", "Rechnung", "en", "de", ok -> saved.countDown());
        assertTrue(saved.await(5, TimeUnit.SECONDS));
        // A term that matches the whole text comes back as exactly the glossary target.
        assertEquals("Rechnung", translate(activity, "invoice", "en", "de"));

        // Opened again, the screen lists the term; a tap on its row deletes it.
        GlossaryActivity reopened = Robolectric.buildActivity(GlossaryActivity.class).setup().get();
        MainTabsTest.clickRow(reopened.getWindow().getDecorView(), "invoice");
        // The check only requires that the result is no longer the term, whatever the engine
        // returns instead.
        assertNotEquals("Rechnung", translate(activity, "invoice", "en", "de"));
    }

    @Test
    public void memoryEntrySavedThenEditedOnTheScreenIsHit() throws Exception {
        TranslationMemoryActivity activity = Robolectric.buildActivity(TranslationMemoryActivity.class).setup().get();
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TranslationMemoryImpl memory = (TranslationMemoryImpl) fragment.getTranslationMemory();
        assertTrue(memory.loadLatch.await(5, TimeUnit.SECONDS));

        // The engine's answer, as the translate path's caching listener receives it.
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(activity);
        BaseTranslateVO answer = new BaseTranslateVO("good morning", "en", "de");
        answer.setTranslateResult("guten Morgen");
        // Calls the translator's caching listener directly with engine 2 and a non-cache answer,
        // as if the engine had just answered. The wrapped listener does nothing, so only the
        // memory write has an effect.
        new MangoAnalyzerTranslator$2(translator, "good morning", "en", "de", 2, new TranslateListener() {
            @Override public void onSuccess(BaseTranslateVO vo, int engine, boolean isCache) {}
            @Override public void onFail(int code, String msg) {}
        }).onSuccess(answer, 2, false);
        // The search runs on the memory's executor and the first hit is taken. An empty result
        // makes the task throw, which surfaces as an ExecutionException from get.
        ITranslationMemory.TmItem item = (ITranslationMemory.TmItem) memory.executor.submit(() -> memory.search("good morning").get(0)).get(5, TimeUnit.SECONDS);
        assertEquals("guten Morgen", item.targetText);

        // The memory screen's edit dialog saves a new text (which also confirms the entry).
        EditText edit = new EditText(activity);
        edit.setText("Guten Morgen!");
        // Kind 1 is the dialog's save action; the EditText also serves as the clicked view.
        new EditDialogClickListener(fragment, edit, item, new UnifiedDialog.Builder(activity).create(), 1).onClick(edit);
        assertEquals("Guten Morgen!", translate(activity, "good morning", "en", "de"));
    }

    @Test
    public void memoryExportedFromTheScreenIsWrittenAsTmx() throws Exception {
        TranslationMemoryActivity activity = Robolectric.buildActivity(TranslationMemoryActivity.class).setup().get();
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TranslationMemoryImpl memory = (TranslationMemoryImpl) fragment.getTranslationMemory();
        assertTrue(memory.loadLatch.await(5, TimeUnit.SECONDS));
        BaseTranslateVO answer = new BaseTranslateVO("thank you", "en", "de");
        answer.setTranslateResult("danke");
        new MangoAnalyzerTranslator$2(MangoAnalyzerTranslator.getInstance(activity), "thank you", "en", "de", 2, new TranslateListener() {
            @Override public void onSuccess(BaseTranslateVO vo, int engine, boolean isCache) {}
            @Override public void onFail(int code, String msg) {}
        }).onSuccess(answer, 2, false);
        // Blocks until a search on the memory's executor has finished, before the export starts.
        memory.executor.submit(() -> memory.search("thank you")).get(5, TimeUnit.SECONDS);

        // The menu's Export TMX asks the system for a new document; the user names it.
        Menu menu = shadowOf(activity).getOptionsMenu();
        MenuItem export = null;
        // Finds the Export TMX item by its title; if several items match, the loop keeps the last
        // one.
        for (int i = 0; i < menu.size(); i++) {
            if (activity.getString(R.string.tm_export_tmx).equals(menu.getItem(i).getTitle().toString())) export = menu.getItem(i);
        }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, export);
        // The export starts a create-document request, which the test answers next.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "translation_memory.tmx");
        // Answering with RESULT_OK and a file Uri in the cache directory makes the screen write
        // the export there.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls up to 50 times, 100 ms apart (about 5 seconds), and idles the main looper each
        // time so a toast posted after the write can appear.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        String tmx = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(tmx.contains("thank you") && tmx.contains("danke"));
        // Counts unit opening tags: "<tu>" and "<tu " match but "<tuv" does not. Split with limit
        // -1 yields one more piece than there are matches, so two units give three pieces and a
        // count of 2.
        int units = tmx.split("<tu[ >]", -1).length - 1; // other tests' entries share the memory
        // The success toast must report exactly that count.
        assertEquals(activity.getString(R.string.tm_export_success, units), ShadowToast.getTextOfLatestToast());
    }
}

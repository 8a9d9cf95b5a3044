/*
 * UI tests of TranslationHistoryActivity, fed through TranslationHistoryRepository, a single
 * instance per process, with a ReplacementServer started for each test. Each test saves records,
 * sets up the screen, then uses idleUntil to poll the main looper until the expected text shows.
 * It finds rows with findText, clickLabelled or rowTop, and climbs parent chains to the clickable
 * row or the RecyclerView child. Records persist across tests in one process, so checks look for
 * specific texts rather than counts, and the sort test expects earlier rows above its own.
 * idleUntil and findText are public and are reused by ImageEditorTest. The last test checks the
 * adapter's ad row on its own.
 */
package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mg.base.BaseApplication;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.module.history.TranslationHistoryDetailActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.TranslationHistoryRepository;

/** The history screen: a saved record is listed, a tap opens its detail screen, a long press deletes it, the sort button turns the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class HistoryScreenTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass idles the main looper, then sleeps 100 ms so background work can post its
        // result. With 300 passes that allows up to 300 × 100 ms = 30 s of sleep. A timeout
        // returns quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // One last idle runs whatever was posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    /** The first shown view holding exactly this text, or null. */
    public static View findText(View view, String text) {
        // The whole text must match and the view must be shown, so hidden copies are skipped. The
        // search is depth-first in child order, so the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the first shown image control under root whose label (content description) is label. */
    public static void clickLabelled(View root, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The platform matches content descriptions case-insensitively by containment, so a label
        // can also hit longer descriptions.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Views that are hidden or not laid out are dropped, so the click lands on a control that
        // is actually on screen.
        found.removeIf(v -> !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0);
        assertFalse("no control labelled " + label, found.isEmpty());
        found.get(0).performClick();
        // Runs the work the click posted, such as opening a sheet or refreshing the list.
        ShadowLooper.idleMainLooper();
    }

    static boolean holds(List<TranslationHistoryItem> list, String text) {
        // Matches on the original text only.
        for (TranslationHistoryItem i : list) if (text.equals(i.getOriginalText())) return true;
        return false;
    }

    @Test
    public void historyListsATextRecordAndDeletesIt() throws Exception {
        // The record the text tab saves (TextTranslateFragment.saveHistory).
        TranslationHistoryItem item = new TranslationHistoryItem("good morning", "TEXT_INPUT");
        // The text appears on the row as the original text, which is what findText looks for.
        item.setOriginalText("good morning");
        item.setTranslatedText("[fr] good morning");
        item.setStatus("SUCCESS");
        TranslationHistoryRepository repo = TranslationHistoryRepository.getInstance(RuntimeEnvironment.getApplication());
        repo.save(item);
        ActivityController<TranslationHistoryActivity> controller =
                Robolectric.buildActivity(TranslationHistoryActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        // Waits for the repository to load and the list to bind the row.
        idleUntil(() -> findText(root, "good morning") != null);
        View row = findText(root, "good morning");
        assertNotNull(row);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick(); // a long press deletes, with an undo bar
        // The row leaves the list straight away, while the undo is still offered.
        idleUntil(() -> findText(root, "good morning") == null);
        assertNull(findText(root, "good morning"));
        controller.pause().stop(); // leaving the screen makes the delete final
        // A one-element array lets the observer lambda hand the latest list out; the generic array
        // creation is unchecked.
        List<TranslationHistoryItem>[] left = new List[1];
        // observeForever needs no lifecycle owner and records each list the repository emits.
        repo.getHistory().observeForever(list -> left[0] = list);
        // The repository is one per process: records of earlier tests may still be there.
        idleUntil(() -> left[0] != null && !holds(left[0], "good morning"));
        assertFalse(holds(left[0], "good morning"));
    }

    @Test
    public void historyRowOpensItsDetailScreen() throws Exception {
        TranslationHistoryItem item = new TranslationHistoryItem("see you soon", "TEXT_INPUT");
        item.setOriginalText("see you soon");
        item.setTranslatedText("[fr] see you soon");
        item.setStatus("SUCCESS");
        TranslationHistoryRepository.getInstance(RuntimeEnvironment.getApplication()).save(item);
        ActivityController<TranslationHistoryActivity> controller =
                Robolectric.buildActivity(TranslationHistoryActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        idleUntil(() -> findText(root, "see you soon") != null);
        View row = findText(root, "see you soon");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the started intent without launching it; getNextStartedActivity
        // removes it from the queue.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TranslationHistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        // Building the detail screen from that intent passes along whatever extras the row put on
        // it.
        TranslationHistoryDetailActivity detail = Robolectric.buildActivity(TranslationHistoryDetailActivity.class, next).setup().get();
        idleUntil(() -> findText(detail.getWindow().getDecorView(), "[fr] see you soon") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "[fr] see you soon"));
    }

    @Test
    public void favouriteFromTheRowMenuIsListedUnderTheFavouriteChip() throws Exception {
        TranslationHistoryRepository repo = TranslationHistoryRepository.getInstance(RuntimeEnvironment.getApplication());
        // Two records, so the favourites filter has one to hide.
        for (String text : new String[] {"keep this one", "not this one"}) {
            TranslationHistoryItem item = new TranslationHistoryItem(text, "TEXT_INPUT");
            item.setOriginalText(text);
            item.setTranslatedText("[fr] " + text);
            item.setStatus("SUCCESS");
            repo.save(item);
        }
        TranslationHistoryActivity activity = Robolectric.buildActivity(TranslationHistoryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> findText(root, "keep this one") != null && findText(root, "not this one") != null);
        View row = findText(root, "keep this one");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The row's menu button is labelled with AppCompat's overflow description string.
        clickLabelled(row, activity.getString(com.pelvalix.translate.google.R.string.abc_action_menu_overflow_description));
        // The row menu opens as a dialog, and getLatestDialog returns the most recently shown one.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View option = findText(sheet, "Add to favorites");
        while (!option.isClickable()) option = (View) option.getParent();
        option.performClick();
        // Switches to the favourites filter through MainTabsTest.clickRow, using the
        // filter_favorites text.
        MainTabsTest.clickRow(root, activity.getString(com.pelvalix.translate.google.R.string.filter_favorites));
        // Waits until the filtered list drops the other record and keeps the favourite.
        idleUntil(() -> findText(root, "not this one") == null && findText(root, "keep this one") != null);
        assertNotNull(findText(root, "keep this one"));
        assertNull(findText(root, "not this one"));
    }

    /** A tall screen: the rows that the earlier tests of this class saved are listed above these two. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void sortButtonPutsTheOldestFirst() throws Exception {
        TranslationHistoryRepository repo = TranslationHistoryRepository.getInstance(RuntimeEnvironment.getApplication());
        String[] texts = {"older line", "newer line"};
        for (int i = 0; i < 2; i++) {
            TranslationHistoryItem item = new TranslationHistoryItem(texts[i], "TEXT_INPUT");
            item.setOriginalText(texts[i]);
            item.setTranslatedText("[fr] " + texts[i]);
            item.setStatus("SUCCESS");
            // The timestamps differ by one: older 1000000, newer 1000001. Under the default order
            // checked below, the newer one sits higher.
            item.setTimestamp(1_000_000L + i);
            repo.save(item);
        }
        ActivityController<TranslationHistoryActivity> controller =
                Robolectric.buildActivity(TranslationHistoryActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        idleUntil(() -> findText(root, "older line") != null && findText(root, "newer line") != null);
        // A smaller top means higher in the list, so by default the newer row comes first.
        assertTrue(rowTop(root, "newer line") < rowTop(root, "older line"));
        clickLabelled(root, controller.get().getString(com.pelvalix.translate.google.R.string.history_sort));
        // After the sort toggle, the older row must rise above the newer one.
        idleUntil(() -> rowTop(root, "older line") < rowTop(root, "newer line"));
        assertTrue(rowTop(root, "older line") < rowTop(root, "newer line"));
    }

    /** Where the list row holding this text sits (its top in the list). */
    private static int rowTop(View root, String text) {
        View view = findText(root, text);
        // A missing row counts as Integer.MAX_VALUE, below everything, so a sort check stays false
        // until both rows are bound.
        if (view == null) return Integer.MAX_VALUE;
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        // The top of the RecyclerView child, measured within the list.
        return view.getTop();
    }

    /** The file history list drops its ad row when the ad is cleared, and the list view hears of it. */
    @Test
    public void clearedAdLeavesTheListAndTheListViewHearsIt() {
        // The adapter is tested on its own, with no activity or layout.
        TranslationHistoryAdapter adapter = new TranslationHistoryAdapter(RuntimeEnvironment.getApplication());
        List<TranslationHistoryItem> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) items.add(new TranslationHistoryItem("line " + i, "TEXT_INPUT"));
        adapter.submitList(items);
        // Proxy.newProxyInstance accepts only interfaces, and every call on this stub returns
        // null. That is enough for the adapter to hold it as its ad.
        adapter.setNativeAd((NativeAd) Proxy.newProxyInstance(NativeAd.class.getClassLoader(),
                new Class<?>[] {NativeAd.class}, (proxy, method, args) -> null));
        // Ten items plus one ad row gives 11.
        assertEquals(11, adapter.getItemCount()); // an ad row at 5
        int[] changes = {0};
        // Counts whole-list change notifications sent to observers.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.clearNativeAd();
        assertEquals(10, adapter.getItemCount());
        // Clearing drops the count back to 10 and reaches observers as exactly one onChanged call.
        assertEquals(1, changes[0]);
    }
}

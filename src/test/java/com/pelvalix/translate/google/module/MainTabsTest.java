/*
 * Drives MainActivity under Robolectric on a chosen tab and checks that each tab's controls start
 * the expected activity, store the expected preference or fill the expected view. Every test gets
 * its own ReplacementServer and clears BaseApplication.instance afterwards. mainOnTab builds the
 * activity with the tab extra and drains the main looper. clickRow waits for a text, climbs to the
 * nearest clickable ancestor and clicks it. Tab fragments are found by ViewPager2's tags "f0" to
 * "f3". Tests that write to MmkvUtils or the translator singleton restore the old value at the
 * end.
 */
package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateActivity;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.pop.BottomTranslateTypeDialog;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryActivity;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.TextTranslateFragment;

/**
 * MainActivity opens on the tab that the extra extra_initial_tab names (HistoryUiHelper sends 1),
 * and the tabs' controls open what they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class MainTabsTest {
    /**
     * One server per test: startServer creates it and stopServer stops it, so the two must stay
     * paired.
     */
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

    /**
     * Builds MainActivity with the tab index in the intent and runs it through setup(), which
     * takes it from create to visible, before returning it.
     */
    private static MainActivity mainOnTab(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("extra_initial_tab", tab);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Work posted during setup, such as the pager's switch to the requested tab, would
        // otherwise still be queued when the caller reads the pager.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks the row that shows this text (its clickable parent). */
    public static void clickRow(View root, String text) throws InterruptedException {
        // Rows can be filled by posted work after the screen appears, so this waits until the text
        // is found rather than failing on the first look.
        HistoryScreenTest.idleUntil(() -> HistoryScreenTest.findText(root, text) != null);
        // From the matching text view the loop climbs to the first ancestor with a click listener,
        // so a label inside a row clicks the whole row.
        View row = HistoryScreenTest.findText(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Lets the click's effects, such as started intents, dialogs and stored values, settle
        // before the caller asserts on them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void initialTabExtraSelectsTheTextTab() {
        MainActivity activity = mainOnTab(1);
        // The extra must move both the pager (item 1) and the bottom bar (nav_text), so both are
        // checked.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.container_pager)).getCurrentItem());
        assertEquals(R.id.nav_text, ((NavigationBarView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void homeTabOpensPhotoTranslationAndThePopupScenario() throws Exception {
        MainActivity activity = mainOnTab(0);
        View home = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        clickRow(home, activity.getString(R.string.menu_picture));
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // intent started by the second click.
        assertEquals(ImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickRow(home, activity.getString(R.string.function_popup));
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), start.getComponent().getClassName());
        // The popup row starts TranslationActivity with a CaptureVO under "fromService"; the test
        // pins its flag at 9.
        assertEquals(9, ((CaptureVO) start.getSerializableExtra("fromService")).getFlag());
    }

    @Test
    public void fileTabPicksPdfImageModeAndOpensComicTranslation() throws Exception {
        MainActivity activity = mainOnTab(2);
        View file = activity.getSupportFragmentManager().findFragmentByTag("f2").getView();
        clickRow(file, activity.getString(R.string.file_pdf_file_mode_str));
        // Dialog views are not in the activity's tree, so the picture-mode row is looked up in the
        // latest dialog's own window.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.file_pdf_picture_mode_str));
        // Choosing picture mode stores 1 under PDF_MODE_KEY, and the file tab then shows the
        // picture-mode label.
        assertEquals(1, MmkvUtils.getInstance(activity).getInt("PDF_MODE_KEY", 0));
        assertNotNull(HistoryScreenTest.findText(file, activity.getString(R.string.file_pdf_picture_mode_str)));
        clickRow(file, activity.getString(R.string.comic_translate_title));
        assertEquals(ComicTranslateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The store outlives the test: put the text mode back.
        MmkvUtils.getInstance(activity).putInt(0, "PDF_MODE_KEY");
    }

    @Test
    public void profileRowsOpenGlossaryAndTranslationMemory() throws Exception {
        MainActivity activity = mainOnTab(3);
        // These rows are looked up in the whole window rather than in fragment "f3"'s view.
        View root = activity.getWindow().getDecorView();
        clickRow(root, activity.getString(R.string.profile_glossary));
        assertEquals(GlossaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickRow(root, activity.getString(R.string.profile_tm));
        assertEquals(TranslationMemoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileReportRowSendsAnAiReport() throws Exception {
        MainActivity activity = mainOnTab(3);
        clickRow(activity.getWindow().getDecorView(), activity.getString(R.string.ai_report_entry_desc));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The category's text view is clicked directly, without waiting and without climbing to a
        // row.
        HistoryScreenTest.findText(dialog, activity.getString(R.string.ai_report_category_error)).performClick();
        clickRow(dialog, activity.getString(R.string.confirm));
        // Success is reported only through a toast, so the latest toast's text is compared.
        assertEquals(activity.getString(R.string.ai_report_success), ShadowToast.getTextOfLatestToast());
    }

    /** The profile's view made again (as when it comes back): its third list (settings, update, about) is filled again. */
    @Test
    public void profileThirdListIsFilledAgainWhenItsViewIsMadeAgain() {
        MainActivity activity = mainOnTab(3);
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.Fragment profile = fm.findFragmentByTag("f3");
        // Detaching and then attaching destroys and recreates the fragment's view but keeps the
        // fragment. commitNow runs each step at once, so the new view exists before the lookup
        // below.
        fm.beginTransaction().detach(profile).commitNow();
        fm.beginTransaction().attach(profile).commitNow();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView third = profile.getView().findViewById(R.id.menuRecyclerViewApp);
        assertNotNull(third.getAdapter());
        // The recreated third list must hold exactly three items again.
        assertEquals(3, third.getAdapter().getItemCount());
    }

    @Test
    public void textTabEngineSheetPicksAnotherEngine() throws Exception {
        MainActivity activity = mainOnTab(1);
        // The engine control is an icon: found by its label (content description).
        java.util.ArrayList<View> engine = new java.util.ArrayList<>();
        // Only content descriptions are matched. Pages the pager keeps off screen can hold
        // matching views, so the next line keeps only the shown ones.
        activity.getWindow().getDecorView().findViewsWithText(engine, activity.getString(R.string.translation_translation_type_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        engine.removeIf(v -> !v.isShown());
        engine.get(0).performClick();
        ShadowLooper.idleMainLooper();
        BottomTranslateTypeDialog sheet = (BottomTranslateTypeDialog) ShadowDialog.getLatestDialog();
        // 2 is the value read when nothing has been stored under "translate_type".
        int stored = MmkvUtils.getInstance(activity).getInt("translate_type", 2);
        // other becomes the first listed type whose flag is neither the stored one nor 3. If every
        // item is one of those two, it stays null and the click below fails.
        TranslateTypeVO other = null;
        // Not Google offline (3): the translator that the pick reloads holds Google (2) for it.
        for (TranslateTypeVO type : sheet.typeAdapter.getItems()) if (other == null && type.getFlag() != stored && type.getFlag() != 3) other = type;
        clickRow(sheet.getWindow().getDecorView(), other.getName());
        // The pick is written under "translate_type" as the chosen type's flag.
        assertEquals(other.getFlag(), MmkvUtils.getInstance(activity).getInt("translate_type", 2));
        // The store and the translator singleton outlive the test: put the engine back.
        MmkvUtils.getInstance(activity).putInt(stored, "translate_type");
        MangoAnalyzerTranslator.getInstance(activity).reset();
    }

    @Test
    public void ocrEnginePickedInTheSheetShowsOnTheHomeTab() throws Exception {
        MainActivity activity = mainOnTab(0);
        View home = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        // The OCR engine row opens a sheet, and the AI engine is then picked from the sheet's own
        // window.
        clickRow(home, activity.getString(R.string.label_ocr_engine));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.name_ai_str));
        // Picking the AI engine stores 11 under "ocr_type", and the home tab then shows its name.
        assertEquals(11, MmkvUtils.getInstance(activity).getInt("ocr_type", 2));
        assertNotNull(HistoryScreenTest.findText(home, activity.getString(R.string.name_ai_str)));
        // The store outlives the test: put the default engine back.
        MmkvUtils.getInstance(activity).putInt(2, "ocr_type");
    }

    /**
     * The clipboard monitor's event reaches the text tab once the tab has been shown: the event is
     * not sticky, and the pager makes a tab's fragment only when it is first shown.
     */
    @Test
    public void copiedSentenceFillsTheTextTabWhenTheWindowRegainsFocus() throws Exception {
        MainActivity activity = mainOnTab(1);
        // Moving to tab 0 leaves fragment "f1" already created, so it exists to receive the
        // non-sticky event when the pager returns to it.
        clickRow(activity.findViewById(R.id.nav_view), activity.getString(R.string.title_translate));
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.container_pager)).getCurrentItem());
        ShadowLooper.idleMainLooper();
        MmkvUtils.getInstance(activity).putBoolean("CLIPBOARD_MONITOR_ENABLED", true); // Settings > Quick triggers
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "See you tomorrow"));
        activity.onWindowFocusChanged(true); // back from the app the sentence was copied in
        ShadowLooper.idleMainLooper();
        // With the monitor on and a sentence on the clipboard, regaining focus moves the pager
        // back to the text tab.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.container_pager)).getCurrentItem());
        TextTranslateFragment text = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // The lambda also checks for null because the fragment lookup happens only once, before
        // the wait.
        HistoryScreenTest.idleUntil(() -> text != null && "See you tomorrow".equals(text.getInputText()));
        assertEquals("See you tomorrow", text.getInputText());
    }
}

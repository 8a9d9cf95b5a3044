package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;
import com.pelvalix.translate.google.module.image.TextActivity;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;
import com.pelvalix.translate.google.utils.ApiKeyManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseApp;
import unnamed.OcrTypeLabels;
import unnamed.TextTranslateFragment;
import unnamed.TranslationHistoryRepository;
import unnamed.TranslationManager;

/**
 * The text tab: its views are bound (fragment_text_v4) and act on the input. Without the native
 * library (its stand-in never loads) the app's keys are the placeholder set, and the tab's key
 * check sends the user to the store instead of translating. The job's test begins behind that
 * check: it stores its own key set under the app's API_KEY preference, as a user's device holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class TextTranslateTest {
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
        BaseApplication.instance = null; // later tests run on their own Application
        MmkvUtils.instance = null;
        PreferenceUtils.instance = null;
        TranslationManager.instance = null;
        TranslationHistoryRepository.instance = null;
        ApiKeyManager.getInstance().apiKeys = null; // the loaded key set is kept for the process
    }

    /** The device's network is up and the engines' config is loaded. */
    private static void networkUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        TranslationManager manager = TranslationManager.getInstance(app);
        HistoryScreenTest.idleUntil(() -> manager.currentHandle != null);
    }

    /** The main window on its text tab. */
    private static MainActivity textTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_initial_tab", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The user's own key set, as the device holds it once the app has fetched it (the start's cleanup has run). */
    private static void storeKeySet() throws Exception {
        java.util.concurrent.ThreadPoolExecutor startTasks = ((BaseApp) RuntimeEnvironment.getApplication()).getSharedCache().networkIO;
        HistoryScreenTest.idleUntil(() -> startTasks.getActiveCount() == 0 && startTasks.getQueue().isEmpty());
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putString("API_KEY",
                "{\"apiTrueKey\":\"user-key\",\"qwenAliYunGlobalKey\":\"user-key\"}");
    }

    @Test
    public void typedTextIsTranslatedIntoThePickedLanguageAndKeptInHistory() throws Exception {
        networkUp();
        storeKeySet();
        MainActivity activity = textTab();
        View tab = activity.getSupportFragmentManager().findFragmentByTag("f1").getView();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        fragment.binding.inputField.setText("good evening");
        // The tab's target language control shows the target; its sheet lists the languages.
        MainTabsTest.clickRow(tab, fragment.binding.footerText.getText().toString());
        BottomLanguageDialog sheet = (BottomLanguageDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the sheet lists its languages after 500 ms
        int french = 0;
        while (!"French".equals(sheet.languageAdapter.getItems().get(french).name)) french++;
        sheet.binding.recyclerView.scrollToPosition(french); // the user scrolls down to it
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(sheet.getWindow().getDecorView(), activity.getString(R.string.language_French));
        ShadowLooper.idleMainLooper();
        assertEquals("French", fragment.binding.footerText.getText().toString());
        MainTabsTest.clickRow(tab, activity.getString(R.string.translate));
        HistoryScreenTest.idleUntil(() -> "[French] good evening".equals(fragment.getOutputText()));
        assertNotNull(HistoryScreenTest.findText(tab, "[French] good evening"));
        // The result's copy button puts the translation on the clipboard.
        HistoryScreenTest.clickLabelled(tab, activity.getString(R.string.copy_translated_text));
        assertEquals("[French] good evening", activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        List<TranslationHistoryItem>[] history = new List[1];
        TranslationHistoryRepository.getInstance(activity).getHistory().observeForever(list -> history[0] = list);
        HistoryScreenTest.idleUntil(() -> history[0] != null && HistoryScreenTest.holds(history[0], "good evening"));
        assertTrue(HistoryScreenTest.holds(history[0], "good evening"));
    }

    /** The target language picked on the tab's sheet (listed after 500 ms; the user scrolls down to it). */
    private static void pickTarget(MainActivity activity, TextTranslateFragment fragment, String name, int label) throws Exception {
        MainTabsTest.clickRow(fragment.getView(), fragment.binding.footerText.getText().toString());
        BottomLanguageDialog sheet = (BottomLanguageDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        int row = 0;
        while (!name.equals(sheet.languageAdapter.getItems().get(row).name)) row++;
        sheet.binding.recyclerView.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        MainTabsTest.clickRow(sheet.getWindow().getDecorView(), activity.getString(label));
    }

    /**
     * From the start (the host's validated network, as AppStart launches): two sentences to two
     * languages in a row are each answered by the engine the app picks for them ("[French] …" or
     * "[fr] …", then "[de] …" or "[German] …", as the app picks), within the wait: the fallback
     * answers only at the 40 s deadline.
     */
    @Test
    public void startedAppTranslatesTwoSentencesToTwoLanguagesInARow() throws Exception {
        com.pelvalix.translate.google.start.AppHost.launch(20_000);
        storeKeySet();
        // The user's languages on the text tab, as the device holds them: English to French.
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putString("text_source_country_language", "English");
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putString("text_translate_country_language", "French");
        MainActivity activity = textTab();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        fragment.binding.inputField.setText("Where is the nearest pharmacy?");
        MainTabsTest.clickRow(fragment.getView(), activity.getString(R.string.translate));
        HistoryScreenTest.idleUntil(() -> !fragment.getOutputText().isEmpty());
        assertTrue(fragment.getOutputText(), fragment.getOutputText().matches("\\[(French|fr)] Where is the nearest pharmacy\\?"));
        pickTarget(activity, fragment, "German", R.string.language_German);
        fragment.binding.inputField.setText("I would like two tickets to Berlin, please.");
        MainTabsTest.clickRow(fragment.getView(), activity.getString(R.string.translate));
        HistoryScreenTest.idleUntil(() -> fragment.getOutputText().endsWith("] I would like two tickets to Berlin, please."));
        assertTrue(fragment.getOutputText(), fragment.getOutputText().matches("\\[(German|de)] I would like two tickets to Berlin, please\\."));
    }

    /** From the start, Basque picked as the target (the held Google engine keys it "Basque ") is named, not shown as "eu". */
    @Test
    public void pickedBasqueTargetIsNamedOnTheTextTab() throws Exception {
        com.pelvalix.translate.google.start.AppHost.launch(20_000);
        MainActivity activity = textTab();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        pickTarget(activity, fragment, "Basque ", R.string.language_Basque);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.language_Basque), fragment.binding.footerText.getText().toString());
    }

    /**
     * From the start with Baidu held and a target language that of the listed engines only Baidu's
     * have (Klingon): the request goes to BaiduTranslateEngine (1), which answers it ("[kli] …")
     * within the wait; a request lost in engine 1 is answered only at the 40 s deadline.
     */
    @Test
    public void startedAppWithBaiduHeldTranslatesIntoALanguageOnlyBaiduOffers() throws Exception {
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putInt(16, "translate_type");
        com.pelvalix.translate.google.start.AppHost.launch(20_000);
        storeKeySet();
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putString("text_source_country_language", "English");
        MmkvUtils.getInstance(RuntimeEnvironment.getApplication()).putString("text_translate_country_language", "Klingon");
        MainActivity activity = textTab();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        fragment.binding.inputField.setText("Where is the nearest pharmacy?");
        MainTabsTest.clickRow(fragment.getView(), activity.getString(R.string.translate));
        HistoryScreenTest.idleUntil(() -> !fragment.getOutputText().isEmpty());
        assertEquals("[kli] Where is the nearest pharmacy?", fragment.getOutputText());
    }

    /**
     * From the start: an engine picked in the home tab's engine sheet, one of "Other apps" and then
     * Baidu, is the engine TranslationManager holds, and the home row and the text tab name it.
     */
    @Test
    public void engineHeldAfterAPickInTheHomeSheetIsTheOneTheTabsName() throws Exception {
        MainActivity activity = (MainActivity) com.pelvalix.translate.google.start.AppHost.launch(20_000);
        View home = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        TranslationManager manager = TranslationManager.getInstance(activity);
        for (int[] pick : new int[][]{{R.string.translate_category_jump, R.string.name_google_app_str},
                {R.string.translate_category_free, R.string.name_baidu_str}}) {
            MainTabsTest.clickRow(home, activity.getString(R.string.translation_translation_type_title));
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            MainTabsTest.clickRow(sheet, activity.getString(pick[0]));
            MainTabsTest.clickRow(sheet, activity.getString(pick[1]));
            String row = ((TextView) home.findViewById(R.id.translateTypeText)).getText().toString();
            assertEquals(OcrTypeLabels.getTranslateTypeName(activity, manager.findTranslateType(manager.currentHandle.engineType)), row);
            MainTabsTest.clickRow(activity.findViewById(R.id.nav_view), activity.getString(R.string.text_translate));
            TextTranslateFragment text = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
            assertEquals(row, text.binding.statusText.getText().toString());
            MainTabsTest.clickRow(activity.findViewById(R.id.nav_view), activity.getString(R.string.title_translate));
        }
        assertEquals(1, manager.currentHandle.engineType); // Baidu
        MmkvUtils.getInstance(activity).putInt(2, "translate_type"); // the store and the manager outlive the test
        manager.reload();
        com.mg.translation.MangoAnalyzerTranslator.getInstance(activity).reset();
    }

    /**
     * From the start, Baidu Translate picked in the home tab's engine sheet is the engine that
     * answers: English to French on the text tab, then English to Klingon and to Cornish at once,
     * each sent to the app's own Baidu path (engine 1) and answered.
     */
    @Test
    public void baiduPickedInTheHomeSheetAnswersEachRequestItself() throws Exception {
        server.requested.clear(); // the server outlives the tests of this class
        MainActivity activity = (MainActivity) com.pelvalix.translate.google.start.AppHost.launch(20_000);
        storeKeySet();
        View home = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        MainTabsTest.clickRow(home, activity.getString(R.string.translation_translation_type_title));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MainTabsTest.clickRow(sheet, activity.getString(R.string.translate_category_free));
        MainTabsTest.clickRow(sheet, activity.getString(R.string.name_baidu_str));
        MmkvUtils.getInstance(activity).putString("text_source_country_language", "English");
        MmkvUtils.getInstance(activity).putString("text_translate_country_language", "French");
        MainActivity text = textTab();
        TextTranslateFragment fragment = (TextTranslateFragment) text.getSupportFragmentManager().findFragmentByTag("f1");
        fragment.binding.inputField.setText("Where is the nearest pharmacy?");
        MainTabsTest.clickRow(fragment.getView(), text.getString(R.string.translate));
        HistoryScreenTest.idleUntil(() -> !fragment.getOutputText().isEmpty());
        assertEquals("[fra] Where is the nearest pharmacy?", fragment.getOutputText()); // Baidu's code for French
        String[] answers = new String[2];
        String[] targets = {"Klingon", "Cornish"};
        for (int i = 0; i < 2; i++) {
            int row = i;
            TranslationManager.getInstance(activity).translateText("Good night", "English", targets[i], false, new com.mg.translation.translate.vo.TranslateListener() {
                @Override
                public void onSuccess(com.mg.translation.translate.vo.BaseTranslateVO vo, int flag, boolean eraser) {
                    answers[row] = vo.getTranslateResult();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    answers[row] = "failed " + errorCode;
                }
            });
        }
        HistoryScreenTest.idleUntil(() -> answers[0] != null && answers[1] != null);
        assertEquals("[kli] Good night", answers[0]);
        assertEquals("[cor] Good night", answers[1]);
        assertEquals(3, server.requested.stream().filter("translate.service.example/api/baidu/translate"::equals).count());
        MmkvUtils.getInstance(activity).putInt(2, "translate_type"); // the store and the manager outlive the test
        TranslationManager.getInstance(activity).reload();
        com.mg.translation.MangoAnalyzerTranslator.getInstance(activity).reset();
    }

    @Test
    public void tmxLabelledWithLanguageCodesImportedOnTheMemoryScreenIsAppliedOnTheTextTab() throws Exception {
        networkUp();
        storeKeySet();
        TranslationMemoryActivity memory = Robolectric.buildActivity(TranslationMemoryActivity.class).setup().get();
        File file = new File(memory.getCacheDir(), "codes.tmx");
        Files.write(file.toPath(), ("<tmx version=\"1.4\"><body><tu><tuv xml:lang=\"en\"><seg>Keep the change</seg></tuv>"
                + "<tuv xml:lang=\"fr\"><seg>Gardez la monnaie</seg></tuv></tu></body></tmx>").getBytes("UTF-8"));
        // The menu's Import TMX asks the system for a document; the user picks the file.
        Menu menu = shadowOf(memory).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (memory.getString(R.string.tm_import_tmx).equals(menu.getItem(i).getTitle().toString())) {
                memory.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
            }
        }
        Intent open = shadowOf(memory).getNextStartedActivityForResult().intent;
        shadowOf(memory).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        HistoryScreenTest.idleUntil(() -> ShadowToast.getLatestToast() != null); // "1 entries imported"
        TranslationMemoryFragment screen = (TranslationMemoryFragment) memory.getSupportFragmentManager().getFragments().get(0);
        assertTrue(((TranslationMemoryImpl) screen.getTranslationMemory()).loadLatch.await(5, TimeUnit.SECONDS));

        // The user's languages on the text tab, as the device holds them: English to French.
        MmkvUtils.getInstance(memory).putString("text_source_country_language", "English");
        MmkvUtils.getInstance(memory).putString("text_translate_country_language", "French");
        MainActivity activity = textTab();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        fragment.binding.inputField.setText("Keep the change");
        MainTabsTest.clickRow(fragment.getView(), activity.getString(R.string.translate));
        HistoryScreenTest.idleUntil(() -> !fragment.getOutputText().isEmpty());
        assertEquals("Gardez la monnaie", fragment.getOutputText());
    }

    @Test
    public void styleButtonsCanBeTappedOnceTextIsTyped() throws Exception {
        networkUp();
        MainActivity activity = textTab();
        View tab = activity.getSupportFragmentManager().findFragmentByTag("f1").getView();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        View formal = HistoryScreenTest.findText(tab, activity.getString(R.string.more_formal));
        while (!formal.hasOnClickListeners()) formal = (View) formal.getParent();
        assertFalse(formal.isEnabled()); // nothing typed yet
        fragment.binding.inputField.setText("good evening");
        ShadowLooper.idleMainLooper();
        assertTrue(formal.isEnabled());
        assertEquals(1f, formal.getAlpha(), 0f);
        formal.performClick(); // the AI style turns the AI mode on and goes to the key check
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.binding.toggleSwitch.isChecked());
    }

    @Test
    public void textTabClearButtonEmptiesTheInput() throws Exception {
        TextActivity activity = Robolectric.setupActivity(TextActivity.class);
        ShadowLooper.idleMainLooper();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.binding.inputField.setText("hello world");
        HistoryScreenTest.clickLabelled(fragment.getView(), activity.getString(R.string.clear));
        assertEquals("", fragment.binding.inputField.getText().toString());
    }

    @Test
    public void typedTextStopsAtTheKeyCheckWithoutTheNativeKeys() throws Exception {
        TextActivity activity = Robolectric.setupActivity(TextActivity.class);
        ShadowLooper.idleMainLooper();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.binding.inputField.setText("hello world");
        ShadowLooper.idleMainLooper();
        // the binding shows the view model's input count
        assertEquals("11 / 5000", fragment.binding.actionText.getText().toString());
        ApiKeyManager.getInstance().apiKeys = null; // a late engine thread of an earlier test may have loaded its key set
        ShadowDialog.reset();
        MainTabsTest.clickRow(fragment.getView(), activity.getString(R.string.translate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNotNull(HistoryScreenTest.findText(dialog.getWindow().getDecorView(), activity.getString(R.string.error_key_tips)));
        assertFalse(fragment.isLoading()); // no request was started
        assertEquals("", fragment.getOutputText());
        // its button sends the user to the store page of the app
        HistoryScreenTest.findText(dialog.getWindow().getDecorView(), activity.getString(R.string.download_title_str)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

}

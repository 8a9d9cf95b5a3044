/*
 * Drives the conversation screen through its controls as a user would. say answers the screen's
 * speech-recognizer request with a sentence. assertBubbleTranslated polls the list until its
 * newest row shows a bracketed translation of it. clickLabelled presses image controls found by
 * content description. Translation and speech come from a replacement server started for each
 * test. ML Kit's language identification is shadowed by an optimaize detector. Tests that check
 * playback learn which files the shadow media player opened through playedByTheMediaPlayer.
 * tearDown nulls the app's static singletons and flags so each test starts from a fresh
 * Application and database.
 */
package com.pelvalix.translate.google.module.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageDetector;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.UnifiedTtsManager;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.pelvalix.translate.google.module.SpeakTranslationTest;
import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.TranslationRepository;
import com.pelvalix.translate.google.module.history.ConversationHistoryDetailActivity;
import com.pelvalix.translate.google.module.history.ConversationHistoryGroupActivity;
import com.pelvalix.translate.google.module.userinfo.CreditsJobTest;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.start.AppHost;
import com.pelvalix.translate.google.widget.QuickTranslateWidgetProvider;
import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** The widget's conversation button opens the conversation screen, which translates what is heard and reads it aloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, shadows = ConversationTranslateTest.ShadowLanguageIdentification.class)
public class ConversationTranslateTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        // What ML Kit's MlKitInitProvider (in the manifest) does on a device before the app starts:
        // Robolectric installs no manifest provider.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // Online: Robolectric's active network lacks the internet capability.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Only the capabilities of the current active network are replaced.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        server.stop();
        // The HTTP layer checks the network of BaseApplication.instance: later tests have their own.
        BaseApplication.instance = null;
        // The language detector singleton is dropped along with the app instance so the next test
        // builds its own.
        LanguageDetector.instance = null;
        // The saved conversations stay in the open database otherwise.
        TranslationDatabase.INSTANCE = null;
        // Cleared together with the database, so the next test's repository and history manager
        // open the new one.
        TranslationRepository.instance = null;
        RoomTranslationHistoryManager.instance = null;
        // The speech engines hold this test's Application.
        UnifiedTtsManager.instance = null;
        // The ready flag is static; it is reset so the next test does not start with it already
        // set.
        TtsAdapter.ready = false;
        // Reset because SplashActivity or AppHost.launch in an earlier test may have left it set.
        SplashActivity.appLaunched = false;
    }

    @Test
    public void widgetOpensConversationAndHeardSentenceIsTranslated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Registers one widget of the provider with the quick-translate layout; the returned id
        // picks its view below.
        int id = shadowOf(widgets).createWidget(QuickTranslateWidgetProvider.class, R.layout.widget_quick_translate);
        // The home screen shows the widget: a window of the test's own stands in for the launcher.
        Robolectric.setupActivity(Activity.class).setContentView(shadowOf(widgets).getViewFor(id));
        MainTabsTest.clickRow(shadowOf(widgets).getViewFor(id), app.getString(R.string.conversation_translation));
        // The widget starts the screen from the application, so the started intent is read from
        // the app's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationTranslateActivity.class.getName(), opened.getComponent().getClassName());

        // Without the microphone permission the voice control would not reach the recognizer
        // request that say expects.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A source language is stored, so the screen asks ML Kit's language identification who
        // spoke: English, the user's.
        MmkvUtils.getInstance(app).putString("conversation_source_country_language", "English");
        // Sanskrit: the speech language table has no entry; the device's speech engine has its voice.
        MmkvUtils.getInstance(app).putString("conversation_translate_country_language", "Sanskrit");
        // Marks the Sanskrit locale as available to the shadow engine.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("sa"));
        // The screen is built with the intent the widget sent.
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class, opened).setup().get();
        say(activity, "good morning");
        assertBubbleTranslated(activity, "good morning", 1);

        // The bubble's speak button reads the translation aloud (the system speech service answers).
        View bubble = ((RecyclerView) activity.findViewById(R.id.recyclerViewConversation)).getChildAt(0);
        clickLabelled(bubble, activity.getString(R.string.read_aloud));
        // The read-aloud tap created this engine, so it is the last instance the shadow recorded.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the shadow engine's init listener itself to report the engine ready.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Up to 100 steps of 100 ms on the main clock, stopping once the engine has spoken.
        for (int i = 0; i < 100 && shadowOf(tts).getLastSpokenText() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // What is spoken must be the bubble's translated text, the right-hand side.
        assertEquals(((TextView) bubble.findViewById(R.id.right_textchat)).getText().toString(), shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void secondSentenceIsTranslatedAndTheHistoryShowsTheDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MmkvUtils.getInstance(app).putString("conversation_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("conversation_translate_country_language", "French");
        // No extras: the screen reads both languages from the stored French pair.
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        say(activity, "good morning");
        assertBubbleTranslated(activity, "good morning", 1);
        say(activity, "thank you");
        assertBubbleTranslated(activity, "thank you", 2);

        // The history button opens the conversation history, which shows today's group of both.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), activity.getString(R.string.conversation_history));
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationHistoryGroupActivity.class.getName(), history.getComponent().getClassName());
        Activity groups = Robolectric.buildActivity(ConversationHistoryGroupActivity.class, history).setup().get();
        // The group's label for two sentences, as the history screen formats it.
        String count = activity.getString(R.string.conversation_count_format, 2);
        // The groups load after the screen is built, so the test waits until the label is shown.
        CreditsJobTest.idleUntil(() -> CreditsJobTest.findText(groups.getWindow().getDecorView(), count) != null);
        assertTrue(count, CreditsJobTest.findText(groups.getWindow().getDecorView(), count) != null);

        // The day's group opens that day's sentences.
        MainTabsTest.clickRow(groups.getWindow().getDecorView(), count);
        Intent day = shadowOf(groups).getNextStartedActivity();
        assertEquals(ConversationHistoryDetailActivity.class.getName(), day.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ConversationHistoryDetailActivity.class, day).setup().get();
        // Once the later sentence is shown, the earlier one must be in the same day's list.
        CreditsJobTest.idleUntil(() -> CreditsJobTest.findText(detail.getWindow().getDecorView(), "thank you") != null);
        assertTrue(CreditsJobTest.findText(detail.getWindow().getDecorView(), "good morning") != null);
    }

    /** From the start (the host's network, as AppStart launches): a sentence within 6 s of the last goes to the other providers. */
    @Test
    public void startedAppTranslatesASentenceSaidRightAfterTheLast() throws Exception {
        AppHost.launch(20_000);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MmkvUtils.getInstance(app).putString("conversation_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("conversation_translate_country_language", "French");
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        // The second sentence follows as soon as the first bubble shows, well inside the 6 s the
        // description names.
        say(activity, "see you soon");
        assertBubbleTranslated(activity, "see you soon", 1);
        say(activity, "good night");
        assertBubbleTranslated(activity, "good night", 2);
    }

    /** Chinese → English: an English sentence is the other speaker's, a bubble of their side translated into Chinese. */
    @Test
    public void otherSpeakersSentenceBecomesTheirChineseBubble() throws Exception {
        // The stored source is Chinese, so an English sentence counts as the other speaker's.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MmkvUtils.getInstance(app).putString("conversation_source_country_language", "Chinese");
        MmkvUtils.getInstance(app).putString("conversation_translate_country_language", "English");
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        say(activity, "That sounds like a good plan");
        assertBubbleTranslated(activity, "That sounds like a good plan", 1);
        RecyclerView list = activity.findViewById(R.id.recyclerViewConversation);
        assertEquals(1, list.getChildViewHolder(list.getChildAt(0)).getItemViewType()); // the other side's bubble
        // The other side's bubble is translated into Chinese, and its text carries the target code
        // zh-CN in brackets before the sentence.
        assertEquals("[zh-CN] That sounds like a good plan", ((TextView) list.getChildAt(0).findViewById(R.id.right_textchat)).getText().toString());
    }

    /** From the start: a bubble's speaker tapped while another bubble's sentence plays reads its own sentence. */
    @Test
    public void speakerTappedWhileAnotherSentencePlaysReadsItsSentence() throws Exception {
        AppHost.launch(20_000);
        Application app = RuntimeEnvironment.getApplication();
        // Set up before the screen plays anything, so every file opened is counted.
        List<Integer> played = playedByTheMediaPlayer(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MmkvUtils.getInstance(app).putString("conversation_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("conversation_translate_country_language", "French");
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        say(activity, "where is the station");
        assertBubbleTranslated(activity, "where is the station", 1);
        say(activity, "see you tomorrow");
        assertBubbleTranslated(activity, "see you tomorrow", 2);
        RecyclerView list = activity.findViewById(R.id.recyclerViewConversation);

        // Newest bubble is row 0, so row 1 holds the first sentence; its speaker is tapped first.
        clickLabelled(list.getChildAt(1), activity.getString(R.string.read_aloud));
        // The engine is reported ready by hand, as in the widget test.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // One playback means the first sentence's audio file has been opened.
        CreditsJobTest.idleUntil(() -> played.size() == 1);
        Thread.sleep(300); // the first sentence plays: the main clock, its playback's clock, stands still
        // The newer bubble's speaker is tapped while the first sentence's audio is still playing.
        clickLabelled(list.getChildAt(0), activity.getString(R.string.read_aloud));
        CreditsJobTest.idleUntil(() -> played.size() == 2);
        // The speech host must have been asked for the older translation and then the newer one,
        // in that order and nothing else.
        assertEquals(Arrays.asList(((TextView) list.getChildAt(1).findViewById(R.id.right_textchat)).getText().toString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.right_textchat)).getText().toString()),
                server.speech().heard("speech.platform.bing.com"));
        // Two playbacks: the first sentence is not played again and no other file is opened.
        assertEquals(2, played.size());
    }

    @Test
    public void languagePickReloadsTheTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();

        // The target language sheet: picking French stores it and the screen reloads its target.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), ((TextView) activity.findViewById(R.id.tvTargetLangName)).getText().toString());
        // 600 ms of main-clock time lets the sheet show before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BottomLanguageDialog sheet = (BottomLanguageDialog) ShadowDialog.getLatestDialog();
        List<LanguageVO> rows = sheet.languageAdapter.getItems();
        int french = 0;
        // Finds the first row named French with an empty display name; if there is none, the loop
        // runs past the list's end and throws.
        while (!"French".equals(rows.get(french).name) || !TextUtils.isEmpty(rows.get(french).displayName)) {
            french++;
        }
        // RecyclerView binds only rows it has laid out, so the row is scrolled in before its view
        // holder is looked up.
        sheet.binding.recyclerView.scrollToPosition(french);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(french).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The screen shows the localised name of the newly stored target.
        assertEquals(app.getString(R.string.language_French), ((TextView) activity.findViewById(R.id.tvTargetLangName)).getText().toString());
        // The picked language's name is not a conversation entry.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerViewConversation)).getAdapter().getItemCount());
    }

    @Test
    public void sheetSwapExchangesTheScreensLanguages() throws Exception {
        // A first start: the splash stores each mode's default languages.
        Robolectric.buildActivity(SplashActivity.class).setup();
        MmkvUtils prefs = MmkvUtils.getInstance(RuntimeEnvironment.getApplication());
        // Waits up to 100 rounds of 20 ms. A stored document source language is taken as the sign
        // that the splash has written its defaults.
        for (int i = 0; i < 100 && prefs.getString("doc_source_country_language", null) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        // The labels the screen shows for the default pair, compared after the swap.
        String source = ((TextView) activity.findViewById(R.id.tvSourceLangName)).getText().toString();
        String target = ((TextView) activity.findViewById(R.id.tvTargetLangName)).getText().toString();

        // The source label opens the language sheet.
        MainTabsTest.clickRow(activity.getWindow().getDecorView(), source);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BottomLanguageDialog sheet = (BottomLanguageDialog) ShadowDialog.getLatestDialog();
        // A click on the sheet's vipView swaps its pair; the asserts check both sides.
        sheet.binding.vipView.performClick();
        assertEquals(target, sheet.binding.sourceLanguageTextview.getText().toString());
        assertEquals(source, sheet.binding.targetLanguageTextview.getText().toString());
    }

    /** A swap is kept: the screen opened again shows the swapped pair. */
    @Test
    public void swappedLanguagesStaySwappedWhenTheScreenOpensAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MmkvUtils.getInstance(app).putString("conversation_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("conversation_translate_country_language", "French");
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        // Before the swap the stored pair shows as is.
        assertEquals(app.getString(R.string.language_English), ((TextView) activity.findViewById(R.id.tvSourceLangName)).getText().toString());
        activity.findViewById(R.id.btnSwapLanguage).performClick();
        // Idled so the swap is stored before a second screen reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // A new instance reads the languages from storage, so it shows what the swap stored.
        Activity again = Robolectric.buildActivity(ConversationTranslateActivity.class).setup().get();
        assertEquals(app.getString(R.string.language_French), ((TextView) again.findViewById(R.id.tvSourceLangName)).getText().toString());
        assertEquals(app.getString(R.string.language_English), ((TextView) again.findViewById(R.id.tvTargetLangName)).getText().toString());
    }

    /** Taps the screen's voice control (found by its label) and lets the system recognizer hear said. */
    private static void say(Activity activity, String said) {
        clickLabelled(activity.getWindow().getDecorView(), activity.getString(R.string.function_voice));
        // The voice control must have started a recognizer request for a result, or
        // getNextStartedActivityForResult finds nothing.
        Intent listen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        // The results extra holds one candidate, the said sentence.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(said)));
        // Delivered as the system recognizer's OK result to the request the screen started.
        shadowOf(activity).receiveResult(listen, Activity.RESULT_OK, heard);
    }

    /** The device's media player, as in SpeakTranslationTest (lame decodes); returns the lengths in ms of the files it plays. */
    private static List<Integer> playedByTheMediaPlayer(Application app) {
        // Copy-on-write, because the test thread reads the list while the provider may add to it
        // from a playback thread.
        List<Integer> played = new CopyOnWriteArrayList<>();
        // The shadow asks this provider for each data source set on a media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // listFiles answers null when the cache directory cannot be listed, which is taken as
            // no files.
            File[] files = app.getCacheDir().listFiles();
            for (File file : files == null ? new File[0] : files) {
                // A cache file counts only if its path's data source matches the one being opened;
                // its decoded length in ms comes from SpeakTranslationTest.
                int ms = DataSource.toDataSource(file.getAbsolutePath()).equals(source) ? SpeakTranslationTest.decodedLength(file) : 0;
                if (ms > 0) {
                    played.add(ms);
                    // Its duration is the decoded length, with no preparation delay.
                    return new ShadowMediaPlayer.MediaInfo(ms, 0);
                }
            }
            // A source matching no cache file with audio gets no media info.
            return null;
        });
        return played;
    }

    /** Clicks the shown image control whose label (content description) is label. */
    private static void clickLabelled(View root, String label) {
        // Controls whose content description matches the label.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Hidden or zero-sized views are dropped, so a control that is labelled but not shown is
        // never clicked.
        found.removeIf(v -> !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0);
        assertTrue("no control labelled " + label, !found.isEmpty());
        // The first shown match is clicked.
        found.get(0).performClick();
    }

    /** The newest bubble (the list's first row) shows said and its translation; the list holds count items. */
    private static void assertBubbleTranslated(Activity activity, String said, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerViewConversation);
        // Empty until the list has a row, so the loop keeps polling.
        String shown = "";
        // Up to 400 rounds, each sleeping 20 ms and moving the main clock 100 ms, until row 0's
        // right text ends with a closing bracket, a space and the sentence.
        for (int i = 0; i < 400 && !shown.endsWith("] " + said); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Before the first bubble the list has no child to read.
            if (list.getChildCount() > 0) {
                shown = String.valueOf(((TextView) list.getChildAt(0).findViewById(R.id.right_textchat)).getText());
            }
        }
        // Checked even if the wait ran out, so a timeout fails here or on the checks below.
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(said, ((TextView) list.getChildAt(0).findViewById(R.id.left_textchat)).getText().toString());
        // A translation of the form "[zh-CN] That sounds like a good plan": a bracketed target
        // code, then the sentence.
        assertTrue(shown, shown.startsWith("[") && shown.endsWith("] " + said));
    }

    /** ML Kit's language identifier, its Play services module done by optimaize's language-detector. */
    @Implements(LanguageIdentification.class)
    public static class ShadowLanguageIdentification {
        /**
         * Built once on first use and shared by every call and every test in this JVM.
         */
        private static com.optimaize.langdetect.LanguageDetector detector;

        @Implementation
        protected static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
            // Only identifyLanguage is served. Each call returns a task run on a new single-thread
            // executor, using the threshold from the options the client was made with.
            return (LanguageIdentifier) Proxy.newProxyInstance(LanguageIdentifier.class.getClassLoader(),
                    new Class<?>[] {LanguageIdentifier.class}, (proxy, method, args) -> method.getName().equals("identifyLanguage")
                            ? Tasks.call(Executors.newSingleThreadExecutor(), () -> identify((String) args[0], options.getConfidenceThreshold()))
                            : null);
        }

        /** The likeliest language's code, or "und" when none reaches the threshold. */
        private static synchronized String identify(String text, float threshold) throws Exception {
            if (detector == null) {
                // Loaded from all of the library's built-in language profiles.
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard()).withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
            }
            List<DetectedLanguage> found = detector.getProbabilities(text);
            // The first entry is taken as the likeliest. With a 0.5 threshold, a top probability
            // of 0.3 gives "und"; otherwise its locale's language code, such as "en".
            return found.isEmpty() || found.get(0).getProbability() < threshold ? "und" : found.get(0).getLocale().getLanguage();
        }
    }
}

package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.UnifiedTtsManager;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.TextActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.BaseApp;
import unnamed.TextTranslateFragment;
import unnamed.TranslationManager;

/**
 * The text tab's speak button reads the translation aloud: Edge's speech service first, Google's
 * when Edge fails; the replacement server makes the speech with espeak-ng.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class SpeakTranslationTest {
    private static final String EDGE = "speech.platform.bing.com";
    private static final String GOOGLE = "translate.google.com";

    /** The app's own process: BasicApp loads the engines' config only there. */
    private static Process appProcess;
    private ReplacementServer server;
    /** The length in ms of each audio file the app's media player played. */
    private final List<Integer> played = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startAppProcess() throws IOException {
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void endAppProcess() {
        appProcess.destroy();
    }

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Online: Robolectric's active network lacks the internet capability.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The device's media player: it decodes the file it is given (Debian's lame stands in for
        // the decoder) and plays it for its length; a file it cannot decode fails to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File[] files = app.getCacheDir().listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (DataSource.toDataSource(file.getAbsolutePath()).equals(source)) {
                    int ms = decodedLength(file);
                    if (ms > 0) {
                        played.add(ms);
                        return new ShadowMediaPlayer.MediaInfo(ms, 0);
                    }
                }
            }
            return null;
        });
        MmkvUtils.getInstance(app).putString("text_source_country_language", "English");
        MmkvUtils.getInstance(app).putString("text_translate_country_language", "French");
    }

    @After
    public void tearDown() {
        server.stop();
        // Later tests have their own Application and preferences.
        BaseApplication.instance = null;
        MmkvUtils.instance = null;
        PreferenceUtils.instance = null;
        // The speech engines hold this test's Application.
        UnifiedTtsManager.instance = null;
        TtsAdapter.ready = false;
    }

    @Test
    public void speakButtonPlaysTheTranslationThroughEdgeAndGoogleWhenEdgeFails() throws Exception {
        // The app's start: the splash hands over to the main screen once the app is ready.
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null; i++) {
            idle();
        }
        // The start's tasks have run and the engines' config is loaded, as a moment after a
        // device's launch.
        Application app = RuntimeEnvironment.getApplication();
        ThreadPoolExecutor startTasks = ((BaseApp) app).getSharedCache().networkIO;
        TranslationManager manager = TranslationManager.getInstance(app);
        for (int i = 0; i < 1000 && (startTasks.getActiveCount() > 0 || !startTasks.getQueue().isEmpty() || manager.currentHandle == null); i++) {
            idle();
        }
        // The key set a device holds once the app has fetched it (the native library's stand-in
        // never loads, so the app's own set is the placeholder one that stops at the key check).
        MmkvUtils.getInstance(app).putString("API_KEY", "{\"apiTrueKey\":\"test-key\",\"qwenAliYunGlobalKey\":\"test-key\"}");
        TextActivity activity = Robolectric.setupActivity(TextActivity.class);
        idle();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.binding.inputField.setText("good morning");
        MainTabsTest.clickRow(fragment.getView(), activity.getString(R.string.translate));
        for (int i = 0; i < 400 && TextUtils.isEmpty(fragment.getOutputText()); i++) {
            idle();
        }
        String translation = fragment.getOutputText();
        assertTrue(translation, translation.endsWith("good morning"));
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, activity.getString(R.string.read_aloud), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        View speak = found.get(0);

        speak.performClick();
        // The system speech service answers the engines' start, as on a device.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntilPlayed(1);
        assertEquals(Collections.singletonList(translation), server.speech().heard(EDGE));

        // Edge's service fails: the next engine, Google's, reads it.
        server.speech().refuseEdge(403);
        speak.performClick();
        waitUntilPlayed(2);
        assertEquals(Collections.singletonList(translation), server.speech().heard(GOOGLE));
        assertEquals(1, server.speech().heard(EDGE).size());
        assertNull(ShadowToast.getTextOfLatestToast()); // no "Voice input is not supported"
    }

    /** Waits until the app's media player has played this many audio files to their end. */
    private void waitUntilPlayed(int count) throws InterruptedException {
        UnifiedTtsManager manager = UnifiedTtsManager.getInstance();
        for (int i = 0; i < 300 && (played.size() < count || manager.currentEngine.isSpeaking()); i++) {
            idle();
        }
        assertEquals(count, played.size());
        assertTrue(played.toString(), played.get(count - 1) > 300);
        assertFalse(manager.currentEngine.isSpeaking());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The length in ms of the audio in an MP3 file, or 0 when it does not decode. */
    public static int decodedLength(File mp3) {
        try {
            File wav = File.createTempFile("decoded", ".wav");
            try {
                Process lame = new ProcessBuilder("lame", "--silent", "--decode", mp3.getPath(), wav.getPath())
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (lame.waitFor() != 0 || wav.length() <= 44) {
                    return 0;
                }
                try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
                    in.seek(22);
                    int channels = Short.reverseBytes(in.readShort());
                    int rate = Integer.reverseBytes(in.readInt());
                    in.seek(34);
                    int bits = Short.reverseBytes(in.readShort());
                    return (int) ((wav.length() - 44) * 1000 / ((long) rate * channels * bits / 8));
                }
            } finally {
                wav.delete();
            }
        } catch (IOException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }
}

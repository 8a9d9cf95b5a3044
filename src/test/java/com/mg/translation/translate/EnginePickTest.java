package com.mg.translation.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.engine.EngineRecommendationManager;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.pelvalix.translate.google.BasicApp;

import java.util.concurrent.TimeUnit;

import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The text translation as the app runs it (MangoAnalyzerTranslator.translateText): the engine that
 * TranslateFactory makes for the "translate_type" setting and the language pair, against the
 * replacement hosts ("[code] text", the code the engine sends for the target language).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class EnginePickTest {
    private ReplacementServer server;
    private Context app;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The preferences of this test's Application (an earlier test's store would say Google
        // was used in the last 6 s or an engine failed).
        PreferenceUtils.instance = null;
        MmkvUtils.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
        // Later tests have their own Application and preferences.
        MangoAnalyzerTranslator.instance = null;
        EngineRecommendationManager.instance = null;
        BaseApplication.instance = null;
        PreferenceUtils.instance = null;
        MmkvUtils.instance = null;
    }

    /** "type result" on success, "code message" on failure. */
    private String translate(int setting, String text, String from, String to) throws Exception {
        MmkvUtils.getInstance(app).putInt(setting, "translate_type");
        MangoAnalyzerTranslator.instance = null; // the translator reads the setting when it is made
        String[] out = new String[1];
        MangoAnalyzerTranslator.getInstance(app).translateText(text, from, to, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int type, boolean fromCache) {
                out[0] = type + " " + vo.getTranslateResult();
            }

            @Override
            public void onFail(int code, String message) {
                out[0] = code + " " + message;
            }
        });
        for (int i = 0; i < 400 && out[0] == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        return out[0];
    }

    @Test
    public void theSettingAndTheLanguagePairPickTheEngine() throws Exception {
        // MyMemory (4) sends its own code for Spanish; the recommended engine for two European
        // languages is Google (2). Another text each time: a translated one is answered from the
        // translation memory.
        assertEquals("4 [es-ES] good morning", translate(4, "good morning", "English", "Spanish"));
        assertEquals("2 [es] good night", translate(100, "good night", "English", "Spanish"));
    }

    @Test
    public void microsoftSendsTheAssameseCodeForAssamese() throws Exception {
        // Microsoft (15) sends "as" for Assamese ("am" is Amharic).
        assertEquals("15 [as] good afternoon", translate(15, "good afternoon", "English", "Assamese"));
    }

    @Test
    public void aFailingEngineIsSetAsideAndTheRequestEndsAtTheVipTip() throws Exception {
        server.setFailure(500);
        String answer = translate(4, "good evening", "English", "Spanish");
        assertEquals("-301 " + app.getString(com.mg.translation.R.string.translate_vip_tips_support_str), answer);
        assertTrue(MmkvUtils.getInstance(app).getLong("MEMORY_TRANSLATE_STATE", 0) > 0);
    }
}

/*
 * Static entry point that sets up the shared UnifiedTtsManager on demand and runs speech work
 * against it. initialize runs a task at once, queues it behind a setup already under way, or
 * starts setup by registering four engines and initializing each one with a shared countdown.
 * setSpeechRate and stop act only once ready is set. The nested classes carry text and a callback
 * from language detection through to the manager's speak call.
 */
package com.mg.translation.tts;

import android.content.Context;

import com.mg.translation.language.LanguageDetector;
import com.mg.translation.language.LanguageVO;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SdkUtils;



public class TtsAdapter {

    /**
     * Check if TTS is ready
     */
    public static volatile boolean ready = false;

    /**
     * Set speech rate
     */
    public static void setSpeechRate(float speechRate) {
        // Before ready is set, the request is dropped, not stored. Otherwise the rate is clamped
        // to the range 0.5 to 2.0, so 3.0 becomes 2.0 and 0.2 becomes 0.5, then it is kept on the
        // manager and pushed to every registered engine.
        if (ready) {
            UnifiedTtsManager manager = UnifiedTtsManager.getInstance();
            manager.speechRate = Math.max(0.5f, Math.min(2.0f, speechRate));
            for (ITtsEngine engine : manager.engines) {
                engine.setRate(manager.speechRate);
            }
        }
    }

    /**
     * Stop playback
     */
    public static void stop() {
        // Only engines that report isSpeaking are stopped, so idle engines get no stop call.
        if (ready) {
            UnifiedTtsManager manager = UnifiedTtsManager.getInstance();

            for (ITtsEngine engine : manager.engines) {
                if (engine.isSpeaking()) {
                    engine.stop();
                }
            }
        }
    }

    /**
     * Callback interface for language detection
     */
    public interface DetectLanguageCallback {
    }


    public static void speak(Context context, String text, LanguageVO language, TtsCallback.SimpleSpeakCallback callback) {
        // Speech always goes through initialize, so a first call also triggers engine setup, and
        // the SpeakTask runs once that setup allows.
        initialize(context, new SpeakTask(language, text, callback));
    }

    /**
     * Runs task once the engines are ready: at once when they are, else after the
     * initialization that is running or that this call starts.
     */
    public static void initialize(Context context, Runnable task) {
        if (ready) {
            task.run();
            return;
        }

        if (ready) {
            task.run();
            return;
        }

        UnifiedTtsManager manager = UnifiedTtsManager.getInstance();


        Runnable runnable = task;

        CopyOnWriteArrayList<Runnable> listeners = manager.listeners;
        AtomicBoolean speaking = manager.speaking;

        // Three cases: if setup is done, the task is posted to the main thread; if setup is under
        // way, which manager.speaking marks, the task joins the listeners queue; otherwise this
        // call starts setup.
        if (manager.initialized.get()) {
            manager.mainHandler.post(runnable);
        } else if (speaking.get()) {
            listeners.add(runnable);
        } else {
            // Raising the flag before any engine is registered makes calls that arrive during
            // setup queue their task instead of starting a second setup.
            speaking.set(true);

            WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
            // The task that starts setup is queued like any later one, not run directly.
            listeners.add(runnable);


            manager.registerEngine(new SystemTtsEngine());
            manager.registerEngine(new EdgeTtsEngine());
            manager.registerEngine(new GoogleTranslateTtsEngine());
            manager.registerEngine(new ESpeakTtsEngine());

            Context appContext = context.getApplicationContext();
            CopyOnWriteArrayList<ITtsEngine> engines = manager.engines;
            // Every EngineInitCounter shares this pending count and the done flag. The count
            // starts at the number of engines registered on the manager, which is 4 when these are
            // the only registrations.
            AtomicInteger pending = new AtomicInteger(engines.size());
            AtomicBoolean done = new AtomicBoolean(false);

            // With no engines there is nothing to count down, so completion is reported at once as
            // failed.
            if (engines.isEmpty()) {
                manager.onInitComplete(false);
            } else {
                for (ITtsEngine engine : engines) {
                    engine.initialize(appContext, new UnifiedTtsManager.EngineInitCounter(manager, done, pending));
                }
            }
        }

    }

    static class FirstEmptyDetectCallback implements TtsAdapter.DetectLanguageCallback {
    }

    static class SecondEmptyDetectCallback implements TtsAdapter.DetectLanguageCallback {
    }

    static class DetectedLanguageSpeaker implements TtsAdapter.DetectLanguageCallback {
        public final String text;
        public final TtsCallback.SimpleSpeakCallback callback;

        public DetectedLanguageSpeaker(String text, TtsCallback.SimpleSpeakCallback callback) {
            this.text = text;
            this.callback = callback;
        }

        public final void onLanguageDetected(String languageCode) {
            UnifiedTtsManager unifiedTtsManager = UnifiedTtsManager.getInstance();
            TtsConfig.Builder builder = new TtsConfig.Builder(languageCode);
            // Rate and pitch from the manager are clamped to 0.5 to 2.0 before the config is
            // built; for example, a stored pitch of 2.5 is spoken at 2.0.
            builder.speechRate = Math.max(0.5f, Math.min(2.0f, unifiedTtsManager.speechRate));
            builder.pitch = Math.max(0.5f, Math.min(2.0f, unifiedTtsManager.pitch));
            unifiedTtsManager.speak(this.text, new TtsConfig(builder), this.callback);
        }

        public final void onDetectionFailed(String error) {
            // Detection failures reach the caller's onError with code -1 and no utterance id.
            this.callback.onError(-1, null, error);
        }
    }

    static class SpeechLanguageResolver implements LanguageDetector.LanguageDetectionCallback {
        public final DetectedLanguageSpeaker speakCallback;

        public SpeechLanguageResolver(DetectedLanguageSpeaker callback) {
            this.speakCallback = callback;
        }

        @Override // com.mg.translation.language.LanguageDetector.LanguageDetectionCallback
        public final void onSuccess(String languageCode) {
            String ttsLanguageCode;
            // A null result, or und, the tag for an undetermined language, ends the request as a
            // failure without speaking.
            if (languageCode == null || "und".equals(languageCode)) {
                this.speakCallback.onDetectionFailed("Unable to detect language for TTS");
                return;
            }
            String languageName = LanguageDetector.getLanguageName(languageCode);
            // First tries to map the detected code to a language name and then to a speech code.
            // If either step gives null, the raw code is used only when ready is set and the
            // manager reports support for it; otherwise the request fails.
            if (languageName != null && (ttsLanguageCode = TtsLanguageHelper.toLanguageCode(languageName)) != null) {
                this.speakCallback.onLanguageDetected(ttsLanguageCode);
            } else if (TtsAdapter.ready && UnifiedTtsManager.getInstance().supportsLanguage(languageCode)) {
                this.speakCallback.onLanguageDetected(languageCode);
            } else {
                this.speakCallback.onDetectionFailed("Detected language not supported by TTS: ".concat(languageCode));
            }
        }

        @Override // com.mg.translation.language.LanguageDetector.LanguageDetectionCallback
        public final void onFailure(String error) {
            this.speakCallback.onDetectionFailed(SdkUtils.appendPair("Language detection error: ", error));
        }
    }
}

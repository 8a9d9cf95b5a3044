/*
 * Static entry point for language detection, speech-engine setup, playback speed and translation.
 * initialize brings up the shared SpeechManager with four engines and queues the caller's action
 * until setup completes. translate submits its work as that action. setPlaybackSpeed and release
 * do nothing until the initialized flag is set, and resolveSourceLanguage falls back to null in
 * that case.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import com.mg.translation.language.LanguageVO;

public final class TranslateHelper {
    public static volatile boolean initialized = false;

    public static void detectLanguage(String text, AdParsingUtils callback) {
        ContextSupplierAndTaskCleaner cleaner = new ContextSupplierAndTaskCleaner(text, callback);
        LanguageDetector detector = LanguageDetector.getInstance();
        LanguageCallback languageCallback = new LanguageCallback(cleaner, false);
        // Blank text is reported as undetermined without asking the identifier
        if (text.trim().isEmpty()) {
            languageCallback.onLanguageDetected("und");
            return;
        }
        // Non-blank text is detected asynchronously, and the result or failure reaches the
        // callback through the listeners.
        detector.identifier.identifyLanguage(text)
                .addOnSuccessListener(new DetectionSuccessListener(text, languageCallback))
                .addOnFailureListener(new DetectionFailureListener(languageCallback));
    }

    public static void initialize(Context context, Runnable actionOnInitCompleted) {
        // With the flag set, the action runs synchronously on the caller's thread. When the
        // manager is only ready, the action is posted to the main handler instead.
        if (initialized) {
            actionOnInitCompleted.run();
        } else if (initialized) {
            actionOnInitCompleted.run();
        } else {
            SpeechManager manager = SpeechManager.getInstance();
            TapAction action = new TapAction(actionOnInitCompleted, (byte) 9);
            CopyOnWriteArrayList pendingActions = manager.pendingActions;
            AtomicBoolean initializing = manager.initializing;
            if (manager.ready.get()) {
                manager.mainHandler.post(action);
                return;
            }
            // An initialization is already running; the action runs when it completes
            if (!initializing.compareAndSet(false, true)) {
                pendingActions.add(action);
                return;
            }
            initializing.set(true);
            new WeakReference<>(context.getApplicationContext());
            // The first caller's action joins the same pending list that later callers add to
            // while setup is running.
            pendingActions.add(action);
            manager.addEngine(new PrimarySpeechEngine());
            manager.addEngine(new SecondarySpeechEngine());
            manager.addEngine(new ThirdSpeechEngine());
            manager.addEngine(new FourthSpeechEngine());
            Context applicationContext = context.getApplicationContext();
            CopyOnWriteArrayList engines = manager.engines;
            // All engines share this state: remaining starts at the engine count, four here, and
            // finished starts false.
            AtomicInteger remaining = new AtomicInteger(engines.size());
            AtomicBoolean finished = new AtomicBoolean(false);
            // With no engines registered, setup is finished at once with false, since no engine
            // callback would ever arrive.
            if (engines.isEmpty()) {
                manager.finishInitialization(false);
                return;
            }
            for (SpeechEngine engine : (CopyOnWriteArrayList<SpeechEngine>) engines) {
                engine.initialize(applicationContext, new EngineInitCallback(manager, finished, remaining));
            }
        }
    }

    public static String resolveSourceLanguage(LanguageVO sourceLang) {
        // A name from AudioNames wins even before initialization. Otherwise the speech code is
        // returned only when it is non-empty and supported.
        String name = AudioNames.lookup(sourceLang.code);
        if (name != null) {
            return name;
        }
        if (!initialized) {
            return null;
        }
        SpeechManager manager = SpeechManager.getInstance();
        String speechCode = sourceLang.speechCode;
        if (speechCode != null && !speechCode.isEmpty() && manager.supportsLanguage(speechCode)) {
            return speechCode;
        }
        return null;
    }

    public static void setPlaybackSpeed(float f) {
        if (!initialized) {
            return;
        }
        SpeechManager manager = SpeechManager.getInstance();
        // The speed is clamped to the range 0.5 to 2.0, so 3.0 becomes 2.0 and 0.2 becomes 0.5,
        // and it is then applied to every engine.
        manager.speed = Math.max(0.5f, Math.min(2.0f, f));
        for (SpeechEngine engine : (CopyOnWriteArrayList<SpeechEngine>) manager.engines) {
            engine.setSpeed(manager.speed);
        }
    }

    public static void translate(Context context, String text, LanguageVO targetLanguage, AdParsingUtils callback) {
        // On the first call, translation waits until engine setup completes.
        initialize(context, new TranslateTask(targetLanguage, text, callback, (byte) 3));
    }

    public static void release() {
        if (!initialized) {
            return;
        }
        SpeechManager manager = SpeechManager.getInstance();
        SessionHolder.Holder holder = manager.sessionHolder;
        // The session is flagged cancelled under its own lock before being detached. The manager
        // is then told it was released.
        synchronized (holder) {
            SessionHolder session = holder.session;
            if (session != null) {
                synchronized (session) {
                    session.cancelled = true;
                }
            }
            holder.session = null;
            manager.onSessionReleased();
        }
    }
}

/*
 * Keeps recognition engines in a map keyed by type and initializes each one. It counts callbacks
 * until every registered engine has answered, with success or failure, and then sets initialized.
 * Only the SYSTEM engine is registered, so getVoskEngine returns null while the public map has no
 * VOSK entry.
 */
package com.mg.translation.speech;

import android.content.Context;

import com.mg.translation.speech.engines.SystemSpeechEngine;
import com.mg.translation.speech.engines.VoskSpeechEngine;

import java.util.HashMap;

/**
 * 语音识别管理器
 */
public class SpeechRecognitionManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public volatile static SpeechRecognitionManager instance;

    public Context context;
    public boolean initialized = false;

    public HashMap<ISpeechRecognitionEngine.EngineType, ISpeechRecognitionEngine> engines = new HashMap<>();


    public static SpeechRecognitionManager getInstance() {
        if (instance == null) {
            synchronized (SpeechRecognitionManager.class) {
                if (instance == null) {
                    instance = new SpeechRecognitionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册并初始化所有引擎，全部引擎回调后标记为已初始化
     */
    public void initialize(Context context) {
        // The flag only turns true once every engine has called back, so until then a repeat call
        // replaces the SYSTEM entry and initializes it again.
        if (initialized) {
            return;
        }
        this.context = context.getApplicationContext();
        engines.put(ISpeechRecognitionEngine.EngineType.SYSTEM, new SystemSpeechEngine());

        // A one-element array lets the anonymous callbacks change the count, since captured locals
        // must be effectively final.
        final int[] finishedCount = {0};
        // Example: with only the SYSTEM engine, engineCount is 1, so its first callback brings
        // finishedCount to 1 and sets initialized.
        final int engineCount = engines.size();
        for (ISpeechRecognitionEngine engine : engines.values()) {
            engine.initialize(this.context, new SpeechRecognitionCallback.InitCallback() {
                @Override
                public void onSuccess() {
                    // The lock makes the increment and the comparison one step if callbacks arrive
                    // on different threads.
                    synchronized (finishedCount) {
                        if (++finishedCount[0] == engineCount) {
                            initialized = true;
                        }
                    }
                }

                @Override
                public void onFailure() {
                    synchronized (finishedCount) {
                        if (++finishedCount[0] == engineCount) {
                            initialized = true;
                        }
                    }
                }
            });
        }
    }

    public VoskSpeechEngine getVoskEngine() {
        ISpeechRecognitionEngine engine = engines.get(ISpeechRecognitionEngine.EngineType.VOSK);
        if (engine instanceof VoskSpeechEngine) {
            return (VoskSpeechEngine) engine;
        }
        return null;
    }


}

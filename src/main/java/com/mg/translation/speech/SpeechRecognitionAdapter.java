/*
 * Restores the persisted recognition mode, forces modes 1 and 2 back to 0, and then has the
 * manager singleton register its engines. Language lookups return empty or null for modes 1 and 2
 * and otherwise go to the system engine's static table. Recording checks read the SYSTEM engine
 * from the manager's map.
 */
package com.mg.translation.speech;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.engines.SystemSpeechEngine;

import java.util.Collections;
import java.util.List;

public class SpeechRecognitionAdapter {

    public static SpeechRecognitionAdapter instance;

    public final SpeechRecognitionManager manager;

    public final Context appContext;

    /**
     * Read from the MMKV key speech_recognition_mode with default 0; the constructor leaves it at
     * 0 whenever the stored value was 1 or 2.
     */
    public int recognitionMode;


    /**
     * 获取单例实例（线程安全）
     */
    public static SpeechRecognitionAdapter getInstance(Context context) {
        // Only the first caller's context is used; later contexts are ignored once instance
        // exists.
        if (instance == null) {
            synchronized (SpeechRecognitionAdapter.class) {
                if (instance == null) {
                    instance = new SpeechRecognitionAdapter(context);
                }
            }
        }
        return instance;
    }

    public SpeechRecognitionAdapter(Context context) {
        // Keeping the application context means the singleton does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        recognitionMode = MmkvUtils.getInstance(appContext).getInt("speech_recognition_mode", 0);

        // 模式 1 和 2 重置为默认模式 0
        if (recognitionMode == 1 || recognitionMode == 2) {
            recognitionMode = 0;
            // Persists the reset so the next launch also starts in mode 0.
            MmkvUtils.getInstance(appContext).putInt(0, "speech_recognition_mode");
        }

        manager = SpeechRecognitionManager.getInstance();

        // The SYSTEM engine answers its init callback before this call returns, so the manager is
        // already marked initialized afterwards and later calls return early.
        manager.initialize(appContext);
    }

    /**
     * 获取支持的语言列表
     */
    public List getSupportedLanguages() {
        if (recognitionMode == 1) {
            // 该模式没有语言列表
            return Collections.emptyList();
        }
        if (recognitionMode == 2) {
            // 该模式没有语言列表
            return Collections.emptyList();
        }
        // Returns a fresh copy, so callers may edit the list without touching the engine's table.
        return SystemSpeechEngine.getSupportedLanguages();
    }


    /**
     * 根据语言查找语言对象
     * @param languageCode 语言
     * @param fallback 未找到时是否回退到列表中的第一种语言
     * @return LanguageVO 对象，如果未找到且fallback为true则返回列表中的第一种语言
     */
    public LanguageVO findLanguage(String languageCode, boolean fallback) {
        // A null code returns null even when fallback is true.
        if (languageCode == null) {
            return null;
        }

        if (recognitionMode == 1) {
            return null;
        }
        if (recognitionMode == 2) {
            return null;
        }
        return SystemSpeechEngine.findLanguage(languageCode, fallback);//从系统语音识别查找
    }

    /**
     * True while the system engine holds a SpeechRecognizer; mode 0 hands recognition to the
     * RecognizerIntent screen, so nothing records in-app there.
     */
    public boolean isSpeechRecording() {
        ISpeechRecognitionEngine engine = manager.engines.get(ISpeechRecognitionEngine.EngineType.SYSTEM);
        return engine instanceof SystemSpeechEngine && ((SystemSpeechEngine) engine).recognizer != null;
    }

    /**
     * Stops the system engine's recognizer, which then delivers what it heard so far.
     */
    public void stopListening() {
        // Does nothing when no recognizer exists, so repeated calls are harmless.
        if (isSpeechRecording()) {
            ((SystemSpeechEngine) manager.engines.get(ISpeechRecognitionEngine.EngineType.SYSTEM)).recognizer.stopListening();
        }
    }


}

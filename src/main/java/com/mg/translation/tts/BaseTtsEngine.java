/*
 * Implements the shared ITtsEngine life cycle as a state machine, so concrete engines only supply
 * onInitialize, onSpeak and onStop. The final initialize, speak, stop and setRate methods check
 * and move the volatile state field, then hand off to the subclass hook. A subclass ends each
 * utterance by calling notifySuccess or notifyError, which return the state to READY and pass the
 * result to the stored callback. speakCallback and currentText belong to the single in-flight
 * utterance and are cleared when it ends.
 */
package com.mg.translation.tts;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * TTS 引擎抽象基类。
 *
 * <p>
 * 状态流转：
 * <pre>
 *   UNINITIALIZED ─── initialize() ──→ INITIALIZING ──→ 由子类置为最终状态
 *   READY ──────────── speak() ──────→ SPEAKING ──→ READY
 *   SPEAKING ───────── stop()  ──────→ READY
 * </pre>
 * </p>
 */
public abstract class BaseTtsEngine implements ITtsEngine {

    // ------------------------------------------------------------------ 状态
    public volatile EngineState state = EngineState.UNINITIALIZED;
    public WeakReference<Context> appContextRef;
    public TtsCallback.SpeakCallback speakCallback;
    /**
     * Kept within 0.5 to 2.0 by setRate; a direct write to this public field skips that clamp.
     */
    public float rate = 1.0f;
    public String currentText;

    // ------------------------------------------------------------------ 模板

    @Override
    public final boolean isInitialized() {
        // 正在播放也是已初始化状态
        return state == EngineState.READY || state == EngineState.SPEAKING;
    }

    @Override
    public final boolean isSpeaking() {
        return state == EngineState.SPEAKING;
    }

    @Override
    public final void initialize(Context context, TtsCallback.InitCallback callback) {
        // 防重入：正在 INITIALIZING 时不重复初始化
        if (state == EngineState.INITIALIZING) return;
        // 防重复：已 READY 则直接回调成功
        if (state == EngineState.READY) {
            callback.onSuccess(this);
            return;
        }
        // A second initialize call made while this one runs returns above without calling its
        // callback. The subclass must later move the state out of INITIALIZING, or every later
        // initialize call is ignored.
        state = EngineState.INITIALIZING;
        appContextRef = new WeakReference<>(context.getApplicationContext());
        onInitialize(context, callback);
    }

    @Override
    public final void speak(String text, TtsConfig config,
                            TtsCallback.SpeakCallback callback) {
        if (!isInitialized()) {
            callback.onError(-1, null, "Engine not initialized");
            return;
        }
        // text must be non-null because isEmpty is called on it. An empty string gets
        // onStart(null) and leaves the state unchanged.
        if (text.isEmpty()) {
            callback.onStart(null);
            return;
        }

        // 仅当前确实在播放时才需停止之前的
        if (state == EngineState.SPEAKING) {
            // Runs before the fields below are overwritten, so the previous utterance's callback
            // receives onStop with its own text, not the new one.
            stop();
        }

        this.speakCallback = callback;
        this.currentText = text;
        // Set before onSpeak because a subclass may call notifySuccess or notifyError
        // synchronously from inside it. Setting SPEAKING afterwards would overwrite the READY
        // those calls set.
        state = EngineState.SPEAKING;

        onSpeak(text, config, callback);
    }

    @Override
    public final void stop() {
        // 仅当引擎正在播放时才执行停止
        if (state == EngineState.SPEAKING) {
            onStop();
            state = EngineState.READY;
            TtsCallback.SpeakCallback cb = this.speakCallback;
            if (cb != null) {
                cb.onStop(currentText, true);
            }
            speakCallback = null;
            currentText = null;
        }
    }

    @Override
    public final void setRate(float rate) {
        // Example: 3.0 becomes min(2.0, 3.0) = 2.0, and 0.1 becomes max(0.5, 0.1) = 0.5.
        this.rate = Math.max(0.5f, Math.min(2.0f, rate));
        onRateChanged(this.rate);
    }

    /** Rate 变化通知子类更新底层引擎。 */
    public void onRateChanged(float rate) {
        // 子类可选重写
    }

    @Override
    public final String toString() {
        return getName() + "[state=" + state
                + ", rate=" + rate + ", pitch=" + 1.0f + "]";
    }

    // ------------------------------------------------------------------ 抽象方法

    /** 具体引擎初始化（子类必须实现）。 */
    public abstract void onInitialize(Context context, TtsCallback.InitCallback callback);

    /** 具体播放逻辑（子类必须实现）。 */
    public abstract void onSpeak(String text, TtsConfig config, TtsCallback.SpeakCallback callback);

    /** 停止播放（子类必须实现）。 */
    public abstract void onStop();

    // ------------------------------------------------------------------ 状态辅助

    public final void notifySuccess(String text) {
        state = EngineState.READY;
        // Copies and clears the callback before calling it. A callback that starts a new speak can
        // then store its own callback without it being wiped here.
        TtsCallback.SpeakCallback cb = this.speakCallback;
        speakCallback = null;
        currentText = null;
        if (cb != null) {
            cb.onStart(text);
        }
    }

    public final void notifyError(int errorType, String engineName, String message) {
        state = EngineState.READY;
        TtsCallback.SpeakCallback cb = this.speakCallback;
        speakCallback = null;
        currentText = null;
        if (cb != null) {
            cb.onError(errorType, engineName, message);
        }
    }

    // ------------------------------------------------------------------ 工具

    /**
     * 语言标签解析。
     * <p>
     * 将语言标签（如 "en-US"、"zh_CN"）统一按 "_" 拆分后解析为 Locale，
     * 为空时返回系统默认 Locale。
     * </p>
     */
    public static Locale parseLocale(String languageCode) {
        if (languageCode == null || languageCode.isEmpty()) return java.util.Locale.getDefault();
        // Example: "en-US" becomes "en_US" and splits to ["en", "US"], giving Locale("en", "US").
        // With four or more parts, only the first three are used.
        String[] parts = languageCode.replace("-", "_").split("_");
        if (parts.length >= 3) return new java.util.Locale(parts[0], parts[1], parts[2]);
        if (parts.length == 2) return new java.util.Locale(parts[0], parts[1]);
        return new java.util.Locale(parts[0]);
    }
}

package com.mg.translation.speech;

import android.content.Context;

/**
 * 语音识别引擎接口
 * 定义语音识别的核心功能
 */
public interface ISpeechRecognitionEngine {

    /**
     * 识别引擎类型
     */
    enum EngineType {
        SYSTEM,     // 系统语音识别（SpeechRecognizer）
        VOSK,       // Vosk 离线语音识别
        WHISPER,    // Whisper 离线语音识别
        CUSTOM      // 自定义引擎
    }

    /**
     * 引擎状态
     */
    enum EngineState {
        UNINITIALIZED,    // 未初始化
        INITIALIZING,     // 初始化中
        READY,            // 就绪
        LISTENING,        // 正在监听
        PROCESSING,       // 正在处理
        ERROR             // 错误状态
    }

    /**
     * 初始化引擎
     *
     * @param context  上下文
     * @param callback 初始化结果回调
     */
    void initialize(Context context, SpeechRecognitionCallback.InitCallback callback);
}

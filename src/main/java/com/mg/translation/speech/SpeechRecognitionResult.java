/*
 * Holds an immutable recognition result whose values are copied from the public fields of a
 * Builder passed to the constructor. Builder offers no build method, so callers fill its fields
 * and call new SpeechRecognitionResult(builder).
 */
package com.mg.translation.speech;

/**
 * 语音识别结果
 */
public class SpeechRecognitionResult {

    public final String text;               // 识别文本
    public final float confidence;          // 置信度
    public final ISpeechRecognitionEngine.EngineType engineType;     // 使用的引擎
    public final long processingTimeMs;     // 处理时间（毫秒）

    /**
     * Values are copied once, so later changes to the builder do not affect this result.
     */
    public SpeechRecognitionResult(Builder builder) {
        this.text = builder.text;
        this.confidence = builder.confidence;
        this.engineType = builder.engineType;
        this.processingTimeMs = builder.processingTimeMs;
    }


    @Override
    public String toString() {
        // detectedLanguage and isPartial are printed as the constants null and false, not read
        // from fields.
        return "SpeechRecognitionResult{" +
                "text='" + text + '\'' +
                ", detectedLanguage='" + null + '\'' +
                ", confidence=" + confidence +
                ", engineType=" + engineType +
                ", processingTimeMs=" + processingTimeMs +
                ", isPartial=" + false +
                '}';
    }

    /**
     * Builder 模式构建识别结果
     */
    public static class Builder {
        /**
         * Fields left unset keep Java defaults: null text and engine type, zero confidence and
         * time.
         */
        public String text;
        public float confidence;
        public ISpeechRecognitionEngine.EngineType engineType;
        public long processingTimeMs;
    }

}

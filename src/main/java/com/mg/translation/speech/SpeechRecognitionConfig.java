/*
 * toString reports fixed defaults that no field stores: 60 * 1000 gives a 60000 ms maximum
 * duration, 2 * 1000 gives a 2000 ms silence timeout, and the model size is ModelSize.SMALL; the
 * Builder has no members.
 */
package com.mg.translation.speech;

public class SpeechRecognitionConfig {


    /**
     * 模型大小
     */
    public enum ModelSize {
        TINY,
        SMALL,
        MEDIUM,
        LARGE
    }


    @Override
    public String toString() {
        return "SpeechRecognitionConfig{" +
                "languageCode='" + null + '\'' +
                ", preferredEngineType=" + null +
                ", autoDetectLanguage=" + false +
                ", enableStreaming=" + false +
                ", maxDurationMs=" + 60 * 1000 +
                ", silenceTimeoutMs=" + 2 * 1000 +
                ", autoStopOnSilence=" + true +
                ", modelSize=" + ModelSize.SMALL +
                '}';
    }

    /**
     * 配置构建器
     */
    public static class Builder {

    }
}

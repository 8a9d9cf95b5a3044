/*
 * Immutable speech settings copied from a mutable Builder whose rate and pitch default to 1.0, so
 * later changes to a builder do not alter configs already built from it.
 */
package com.mg.translation.tts;

/**
 * Configuration for TTS speak operation
 */
public class TtsConfig {

    public static class Builder {

        public final String languageCode;

        /**
         * Public and unchecked, so callers clamp the values themselves, as DetectedLanguageSpeaker
         * does.
         */
        public float speechRate = 1.0f;

        public float pitch = 1.0f;

        /**
         * Language code (e.g., "en", "vi")
         */
        public Builder(String languageCode) {
            this.languageCode = languageCode;
        }
    }



    public final String languageCode;
    public final float speechRate;
    public final float pitch;

    public TtsConfig(Builder builder) {
        this.languageCode = builder.languageCode;
        this.speechRate = builder.speechRate;
        this.pitch = builder.pitch;
    }


    @Override
    public final String toString() {
        // voiceName and forceEngine are always printed as null.
        return "TtsConfig{" +
                "languageCode='" + languageCode + '\'' +
                ", speechRate=" + speechRate +
                ", pitch=" + pitch +
                ", voiceName='" + null + '\'' +
                ", forceEngine=" + null +
                '}';
    }
}

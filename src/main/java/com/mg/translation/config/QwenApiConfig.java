/*
 * Holds one region's DashScope settings as an immutable object made through the nested Builder.
 * Each builder setter stores its value and returns the builder for chaining, and build copies
 * every value into final fields. No setter is required, and any value left unset stays null.
 */
package com.mg.translation.config;

/**
 * One region's DashScope settings: the region ("china" or "global"), its base URL, the key and the
 * models (plus, max, flash and OCR) that the Qwen engines use.
 */
public class QwenApiConfig {
    public final String region;
    public final String baseUrl;
    public final String apiKey;
    public final String plusModel;
    public final String maxModel;
    public final String flashModel;
    public final String ocrModel;

    /**
     * The constructor is private, so configs come only from Builder.build. The values are copied
     * here, so later builder changes leave a built config unchanged.
     */
    private QwenApiConfig(Builder builder) {
        this.region = builder.region;
        this.baseUrl = builder.baseUrl;
        this.apiKey = builder.apiKey;
        // The builder names map to different field names: primaryModel becomes plusModel,
        // secondaryModel becomes maxModel and fastModel becomes flashModel.
        this.plusModel = builder.primaryModel;
        this.maxModel = builder.secondaryModel;
        this.flashModel = builder.fastModel;
        this.ocrModel = builder.ocrModel;
    }

    @Override
    public String toString() {
        // The apiKey is left out of this text, so logging a config does not print the key.
        return "QwenApiConfig{region=" + region + ", baseUrl=" + baseUrl + ", plusModel=" + plusModel
                + ", maxModel=" + maxModel + ", flashModel=" + flashModel + ", ocrModel=" + ocrModel + "}";
    }

    public static class Builder {
        private String region;
        private String baseUrl;
        private String apiKey;
        private String primaryModel;
        private String secondaryModel;
        private String fastModel;
        private String ocrModel;

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder primaryModel(String primaryModel) {
            this.primaryModel = primaryModel;
            return this;
        }

        public Builder secondaryModel(String secondaryModel) {
            this.secondaryModel = secondaryModel;
            return this;
        }

        public Builder fastModel(String fastModel) {
            this.fastModel = fastModel;
            return this;
        }

        public Builder ocrModel(String ocrModel) {
            this.ocrModel = ocrModel;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public QwenApiConfig build() {
            return new QwenApiConfig(this);
        }
    }
}

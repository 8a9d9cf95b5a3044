package com.pelvalix.translate.google.module.file.cache;

public class TranslationCache {

    public static class CacheItem {}

    public static class CacheStats {
        /**
         * Returns a fixed string; this class has no fields to report.
         */
        @Override
        public final String toString() {
            return "CacheStats{count=0, hits=0, size=0 B}";
        }
    }
}

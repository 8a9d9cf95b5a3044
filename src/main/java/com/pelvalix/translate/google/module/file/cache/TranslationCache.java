/*
 * Holds nested types: an empty CacheItem, a CacheStats whose toString always reports zero counts,
 * and a Gson TypeToken for a concurrent map of strings to CacheItem.
 */
package com.pelvalix.translate.google.module.file.cache;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

public class TranslationCache {

    public static class CacheItem {}

    public static class CacheStats {
        @Override
        public final String toString() {
            return "CacheStats{count=0, hits=0, size=0 B}";
        }
    }

    static class CacheItemMapType extends TypeToken<ConcurrentHashMap<String, TranslationCache.CacheItem>> {}
}

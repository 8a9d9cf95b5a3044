package com.pelvalix.translate.google.module.file.cache;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the full generic map type for Gson, which erasure would otherwise lose.
 */
class TranslationCache$1 extends TypeToken<ConcurrentHashMap<String, TranslationCache.CacheItem>> {}

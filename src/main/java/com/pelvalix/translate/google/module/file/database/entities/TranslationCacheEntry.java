/*
 * Caches one translated text under cacheKey, together with its languages and engine type; a new
 * entry stamps its creation time and starts hitCount at 0.
 */
package com.pelvalix.translate.google.module.file.database.entities;

public class TranslationCacheEntry {

    public long id;

    public String cacheKey;

    public String originalText;

    public String translatedText;

    public String sourceLanguage;

    public String targetLanguage;

    public int engineType;

    public long createdAt;

    public int hitCount;

    public TranslationCacheEntry() {
        this.createdAt = System.currentTimeMillis();
        this.hitCount = 0;
    }
}

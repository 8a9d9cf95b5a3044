/*
 * Represents one translation-memory pair for a language pair. A new entry starts with hitCount 1,
 * is not user-confirmed, and has updatedAt equal to createdAt from a single clock reading.
 */
package com.pelvalix.translate.google.module.file.database.entities;

public class TmEntry {

    public long id;

    public String sourceLanguage;

    public String targetLanguage;

    public String sourceText;

    public String translatedText;

    public long createdAt;

    public long updatedAt;

    public int hitCount;

    public boolean isUserConfirmed;

    public TmEntry() {
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = this.createdAt;
        this.hitCount = 1;
        this.isUserConfirmed = false;
    }

}

/*
 * Holds one glossary pair of source and translated text for a language pair, and stamps the
 * creation time when built.
 */
package com.pelvalix.translate.google.module.file.database.entities;

public class GlossaryEntry {
    public long id;
    public String sourceLanguage;
    public String targetLanguage;
    public String sourceText;
    public String translatedText;
    public long createdAt;

    public GlossaryEntry() {
        this.createdAt = System.currentTimeMillis();
    }

}

/*
 * Writes one translation memory entry to the database through the memory's tmDao, then copies the
 * resulting row id into the in-memory entry it was built with. A failed insert is treated as a
 * conflict on the same source text and language pair: either the stored row is overwritten, or, if
 * the user confirmed it, the in-memory entry is made to mirror that row. Any exception removes the
 * entry from both the key map and the list.
 */
package com.pelvalix.translate.google.module.file.cache;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.List;

public final class MemoryInsertTask implements Runnable {

    public final TranslationMemoryImpl memory;

    public final String sourceText;

    public final String translatedText;

    public final String sourceLanguage;

    public final String targetLanguage;

    public final TranslationMemoryImpl.MemoryEntry entry;

    public final String cacheKey;

    public final List entries;

    public MemoryInsertTask(TranslationMemoryImpl memory, String sourceText, String translatedText,
                            String sourceLanguage, String targetLanguage,
                            TranslationMemoryImpl.MemoryEntry entry, String cacheKey, List entries) {
        this.memory = memory;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.entry = entry;
        this.cacheKey = cacheKey;
        this.entries = entries;
    }

    @Override
    public final void run() {
        TranslationMemoryImpl memory = this.memory;
        String sourceText = this.sourceText;
        String translatedText = this.translatedText;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        TranslationMemoryImpl.MemoryEntry entry = this.entry;
        String cacheKey = this.cacheKey;
        List entries = this.entries;
        try {
            TmEntry dbEntry = new TmEntry();
            dbEntry.sourceText = sourceText;
            dbEntry.translatedText = translatedText;
            dbEntry.sourceLanguage = sourceLanguage;
            dbEntry.targetLanguage = targetLanguage;
            long rowId = memory.tmDao.insert(dbEntry);

            // Insert conflict: keep a user-confirmed translation, otherwise overwrite it
            if (rowId == -1) {
                // The failed insert gives no id, so the existing row is read first; a missing row
                // or an unconfirmed one is overwritten with the new text and current time, and the
                // id is then looked up by the same key.
                TmEntry existingDb = memory.tmDao.findExact(sourceText, sourceLanguage, targetLanguage);
                if (existingDb == null || !existingDb.isUserConfirmed) {
                    memory.tmDao.updateTranslation(sourceText, translatedText, sourceLanguage, targetLanguage, System.currentTimeMillis());
                    rowId = memory.tmDao.findIdByKey(sourceText, sourceLanguage, targetLanguage);
                } else {
                    // A confirmed row wins: the entry takes the stored id, text and hit count, so
                    // the cache shows the confirmed translation instead of the one just passed in.
                    entry.id = existingDb.id;
                    entry.translatedText = existingDb.translatedText;
                    entry.confirmed = true;
                    entry.hitCount = existingDb.hitCount;
                    return;
                }
            }
            // Reached after a successful insert, or after the overwrite path, where rowId is
            // whatever findIdByKey returned.
            entry.id = rowId;
            sourceText.substring(0, Math.min(30, sourceText.length()));
        } catch (Exception ex) {
            // Removal from both structures keeps a failed write from leaving an entry cached
            // without a database row.
            memory.entriesByKey.remove(cacheKey);
            entries.remove(entry);
        }
    }
}

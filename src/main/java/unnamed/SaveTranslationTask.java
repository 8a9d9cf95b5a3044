package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

/**
 * Stores one glossary term on the cache's executor: the row is written (a term already stored for
 * the same languages is replaced), then the in-memory maps and the normalized index follow, and
 * the callback hears whether it worked.
 */
public final class SaveTranslationTask implements Runnable {
    public final GlossaryCache cache;
    public final String originalText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String key;
    public final TranslationCache.Callback callback;

    public SaveTranslationTask(GlossaryCache cache, String originalText, String translatedText, String sourceLanguage, String targetLanguage, String key, TranslationCache.Callback callback) {
        this.cache = cache;
        this.originalText = originalText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            GlossaryEntry entry = new GlossaryEntry();
            entry.sourceText = originalText;
            entry.translatedText = translatedText;
            entry.sourceLanguage = sourceLanguage;
            entry.targetLanguage = targetLanguage;
            long id = cache.glossaryDao.insert(entry);
            cache.translations.put(key, entry.translatedText);
            cache.pendingTranslations.put(id, key);
            cache.rebuildIndex();
            GlossaryCache.invokeCallback(callback, true);
        } catch (Exception e) {
            GlossaryCache.invokeCallback(callback, false);
        }
    }
}

package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

/**
 * Writes one machine translation into the translation memory: a new pair is inserted unconfirmed,
 * an unconfirmed pair takes the new translation, a user-confirmed pair is left as it is.
 */
public final class StoreEntryTask implements Runnable {
    public final TranslationMemoryCache cache;
    public final String source;
    public final String sourceLang;
    public final String targetLang;
    public final String translated;

    public StoreEntryTask(TranslationMemoryCache cache, String source, String sourceLang, String targetLang, String translated) {
        this.cache = cache;
        this.source = source;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.translated = translated;
    }

    @Override
    public final void run() {
        try {
            TmEntry existing = cache.dao.findExact(source, sourceLang, targetLang);
            if (existing == null) {
                TmEntry entry = new TmEntry();
                entry.sourceText = source;
                entry.translatedText = translated;
                entry.sourceLanguage = sourceLang;
                entry.targetLanguage = targetLang;
                cache.dao.insert(entry);
            } else if (!existing.isUserConfirmed && !translated.equals(existing.translatedText)) {
                cache.dao.updateTranslatedText(existing.id, translated, System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

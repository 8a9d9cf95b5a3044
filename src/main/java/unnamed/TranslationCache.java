package unnamed;

/**
 * The glossary as the translation flow uses it (GlossaryCache): a lookup of a text's stored
 * translation and the adding of a new term, told back through Callback.
 */
public interface TranslationCache {

    String translate(String sourceText, String sourceLanguage, String targetLanguage);

    void addEntry(String originalText, String translatedText, String sourceLanguage, String targetLanguage, Callback callback);

    interface Callback {
        void onResult(boolean success);
    }

    /**
     * One stored term, copied from a GlossaryEntry row.
     */
    final class Entry {
        public long id;
        public String sourceText;
        public String translatedText;
        public String sourceLanguage;
        public String targetLanguage;
        public long createdAt;

        public Entry(int id) {
            this.id = id;
        }
    }
}

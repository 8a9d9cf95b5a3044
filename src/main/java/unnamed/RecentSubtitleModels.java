package unnamed;

import java.util.ArrayDeque;

/**
 * The subtitle lines of the running session, newest last. Callers lock on this class.
 */
public final class RecentSubtitleModels {
    public static final ArrayDeque<RecentSubtitle> entries = new ArrayDeque<>();
    public static long nextId;

    public static synchronized void add(String original, String translated, String sourceLanguage, String targetLanguage) {
        entries.addLast(new RecentSubtitle(++nextId, original, translated, System.currentTimeMillis(), sourceLanguage, targetLanguage));
    }

    /**
     * One subtitle line; the recent-subtitles screen can correct its translation (the line is then
     * replaced by a copy with the same id).
     */
    public static final class RecentSubtitle {
        public final long id;
        public final String sourceText;
        public final String translatedText;
        public final long timestamp;
        public final String sourceLanguage;
        public final String targetLanguage;

        public RecentSubtitle(long id, String sourceText, String translatedText, long timestamp, String sourceLanguage, String targetLanguage) {
            this.id = id;
            this.sourceText = sourceText;
            this.translatedText = translatedText;
            this.timestamp = timestamp;
            this.sourceLanguage = sourceLanguage;
            this.targetLanguage = targetLanguage;
        }
    }
}

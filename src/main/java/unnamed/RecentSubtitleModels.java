package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The subtitle lines of the running session, newest last. Callers lock on this class.
 */
public final class RecentSubtitleModels {
    public static final List<String[]> entries = new ArrayList<>();

    public static synchronized void add(String original, String translated, String sourceLanguage, String targetLanguage) {
        entries.add(new String[]{original, translated, sourceLanguage, targetLanguage});
    }
}

package unnamed;

import java.util.List;

/**
 * Checks an engine's answer against the request: one translation for each text.
 */
public final class ResultValidator {
    public static boolean isValid(List<String> texts, BatchResult result, boolean isBatch) {
        return result != null && result.texts != null && result.texts.size() == texts.size();
    }
}

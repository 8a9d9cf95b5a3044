package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides which texts of a request need no translation, and puts a batch back in its original
 * order once the others come back translated.
 */
public final class TextFilter {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * A blank text is handed back as it is instead of being sent.
     */
    public static boolean isSkippable(String text) {
        return isBlank(text);
    }

    /**
     * A batch split into the texts to send and the ones kept as they are.
     */
    public static final class Split {
        public final List<String> texts;
        public final List<String> pendingTexts;
        public final List<Integer> validIndices;
        public final List<Integer> invalidIndices;

        public Split(List<String> texts, List<String> pendingTexts, List<Integer> validIndices, List<Integer> invalidIndices) {
            this.texts = texts;
            this.pendingTexts = pendingTexts;
            this.validIndices = validIndices;
            this.invalidIndices = invalidIndices;
        }

        /**
         * Puts each translation at its text's original position; skipped texts stay as they were.
         * Throws IllegalArgumentException when the count does not match the texts sent.
         */
        public final List<String> mergeTexts(List<String> translated) {
            if (translated == null || translated.size() != validIndices.size()) {
                throw new IllegalArgumentException("Batch result size mismatch");
            }
            ArrayList<String> merged = new ArrayList<>(texts);
            for (int i = 0; i < validIndices.size(); i++) {
                merged.set(validIndices.get(i), translated.get(i));
            }
            return merged;
        }

        /**
         * The same for per-text details; skipped texts get none. An empty list stays empty.
         */
        public final List<String> mergeDetails(List<String> details) {
            if (details == null || details.isEmpty()) {
                return new ArrayList<>();
            }
            if (details.size() != validIndices.size()) {
                throw new IllegalArgumentException("Batch detail size mismatch");
            }
            ArrayList<String> merged = new ArrayList<>();
            for (int i = 0; i < texts.size(); i++) {
                merged.add(null);
            }
            for (int i = 0; i < validIndices.size(); i++) {
                merged.set(validIndices.get(i), details.get(i));
            }
            return merged;
        }
    }
}

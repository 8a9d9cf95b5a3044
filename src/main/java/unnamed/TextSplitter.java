package unnamed;

import java.util.ArrayList;

/**
 * Splits one text into the pieces an engine translates: its non-blank lines, in order. join puts
 * the translated pieces back in their lines, so line breaks and blank lines stay where they were.
 * A text with no non-blank line gives no parts.
 */
public final class TextSplitter {
    public final String[] lines;
    public final ArrayList<String> parts = new ArrayList<>();

    public TextSplitter(String text) {
        this.lines = text.split("\n", -1);
        for (String line : lines) {
            if (!line.trim().isEmpty()) {
                parts.add(line);
            }
        }
    }

    /**
     * Returns null when the translations are missing, differ in count from the parts, or hold a
     * null.
     */
    public final String join(String[] translations) {
        if (translations == null || translations.length != parts.size()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int next = 0;
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            if (lines[i].trim().isEmpty()) {
                sb.append(lines[i]);
            } else {
                String translation = translations[next++];
                if (translation == null) {
                    return null;
                }
                sb.append(translation);
            }
        }
        return sb.toString();
    }
}

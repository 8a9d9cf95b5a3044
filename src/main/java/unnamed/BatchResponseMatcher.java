package unnamed;

import java.util.List;

/**
 * Puts the translated segments of a Google client-endpoint answer back onto the lines of a
 * ChainedResult whose items were sent joined by line breaks.
 */
public final class BatchResponseMatcher {

    /**
     * sources and translations hold each segment's source text and translation at the same index; a
     * segment without a source carries no text. Returns the number of lines set, or 0 when the
     * translated text does not split into as many lines as the result holds (nothing is set then).
     */
    public static int alignTranslations(ChainedResult result, List<String> sources, List<String> translations) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < sources.size(); i++) {
            if (sources.get(i) != null && translations.get(i) != null) {
                joined.append(translations.get(i));
            }
        }
        List<String> items = result.getItems();
        String[] lines = joined.toString().split("\n", -1);
        if (items.isEmpty() || lines.length != items.size()) {
            return 0;
        }
        for (int i = 0; i < lines.length; i++) {
            result.setMessage(i, TextJoinUtils.replaceTrimmed(items.get(i), lines[i]));
        }
        return lines.length;
    }
}

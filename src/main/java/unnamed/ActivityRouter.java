package unnamed;

/**
 * Text helpers for translation results.
 */
public final class ActivityRouter {
    /**
     * A translation result as shown and saved: without the white space around it; null gives "".
     */
    public static String cleanResult(String text) {
        return text == null ? "" : text.trim();
    }
}

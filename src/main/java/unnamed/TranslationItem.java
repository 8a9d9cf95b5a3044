package unnamed;

/**
 * One line of a Baidu Fanyi reply (trans_result): the source text and its translation.
 */
public final class TranslationItem {
    private String src;
    private String dst;

    public String getDst() {
        return dst;
    }
}

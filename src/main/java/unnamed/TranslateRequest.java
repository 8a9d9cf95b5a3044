/*
 * Holds the query text, source and target language codes, and format of a translation request;
 * source starts empty and format stays "text".
 */
package unnamed;

public final class TranslateRequest extends BaseRequest {

    private String q;

    private String source = "";

    private String target;

    private String format = "text";

    public final void setQuery(String query) {
        this.q = query;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

}

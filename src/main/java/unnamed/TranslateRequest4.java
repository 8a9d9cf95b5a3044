/*
 * Holds the fields of a request set through setters; source starts as "auto" and keeps it unless
 * setSource is called, while q and target start null.
 */
package unnamed;

public final class TranslateRequest4 extends BaseRequest {
    private String q;
    private String target;
    private String source = "auto";

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setQuery(String q) {
        this.q = q;
    }

    public final void setTarget(String target) {
        this.target = target;
    }
}

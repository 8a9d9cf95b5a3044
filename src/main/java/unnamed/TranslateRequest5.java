/*
 * Holds translation request fields. It starts with client "dict-chrome-ex", source language "auto"
 * and an empty dt, while hl, q and tl stay null until their setters are called.
 */
package unnamed;

public final class TranslateRequest5 extends BaseRequest {
    private String hl;
    private String q;
    private String tl;
    private String client;
    private String sl;
    private String dt;

    public TranslateRequest5() {
        this.client = "dict-chrome-ex";
        this.sl = "auto";
        this.dt = "";
    }

    public final void setHostLanguage(String hl) {
        this.hl = hl;
    }

    public final void setQuery(String q) {
        this.q = q;
    }

    public final void setSourceLanguage(String sl) {
        this.sl = sl;
    }

    public final void setTargetLanguage(String tl) {
        this.tl = tl;
    }
}

/*
 * Request body holding the texts to translate, the source and target languages and a format that
 * defaults to "text".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TranslateRequest3 extends BaseRequest {
    private List<String> q;
    private String source;
    private String target;
    /**
     * Stays "text" because no setter changes it.
     */
    private String format = "text";

    public final void setSourceLanguage(String source) {
        this.source = source;
    }

    public final void setTargetLanguage(String target) {
        this.target = target;
    }

    public final void setTexts(ArrayList texts) {
        // Keeps the caller's list itself, so later changes to that list show up in the request.
        this.q = texts;
    }
}

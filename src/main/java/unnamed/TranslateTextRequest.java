/*
 * Request body holding a source language, a target language and the texts to translate, filled
 * through setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TranslateTextRequest extends BaseRequest {

    /**
     * Defaults to auto until setSource is called; target and texts stay null until set.
     */
    private String source = "auto";
    private String target;
    private List<String> texts;

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked when stored.
     */
    public final void setTexts(ArrayList texts) {
        this.texts = texts;
    }
}

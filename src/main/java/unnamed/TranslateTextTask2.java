/*
 * Carries the inputs of a text translation request: the texts, a target language and a source
 * language that starts as "auto".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TranslateTextTask2 extends BaseRequest {

    private List<String> texts;
    private String tl;
    private String sl = "auto";

    public final void setSourceLanguage(String sl) {
        this.sl = sl;
    }

    public final void setTexts(ArrayList texts) {
        this.texts = texts;
    }

    public final void setTargetLanguage(String tl) {
        this.tl = tl;
    }
}

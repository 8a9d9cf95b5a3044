/*
 * Request body holding a source language, a target language and texts. The source is auto until
 * setSource replaces it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TranslationRequest3 extends BaseRequest {
    private String target;
    private List<String> texts;
    private String source = "auto";

    public TranslationRequest3() {
    }

    public final void setSource(String sourceLanguage) {
        this.source = sourceLanguage;
    }

    public final void setTarget(String targetLanguage) {
        this.target = targetLanguage;
    }

    /**
     * The list is stored by reference, so the caller's later changes to it show up here.
     */
    public final void setTexts(ArrayList textsToTranslate) {
        this.texts = textsToTranslate;
    }
}

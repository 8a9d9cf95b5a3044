/*
 * Mutable text translation request: source defaults to "auto" until setSource is called, while
 * target and text start as null until they are set.
 */
package unnamed;

public final class TextTranslationRequest extends BaseRequest {
    private String target;
    private String text;
    private String source = "auto";

    public final void setSource(String sourceLanguage) {
        this.source = sourceLanguage;
    }

    public final void setTarget(String targetLanguage) {
        this.target = targetLanguage;
    }

    public final void setText(String inputText) {
        this.text = inputText;
    }
}

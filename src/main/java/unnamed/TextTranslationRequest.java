package unnamed;

public final class TextTranslationRequest extends BaseRequest {
    private String target;
    private String text;
    private String source = "auto";

    public final void setSource(String str) {
        this.source = str;
    }

    public final void setTarget(String str) {
        this.target = str;
    }

    public final void setText(String str) {
        this.text = str;
    }
}

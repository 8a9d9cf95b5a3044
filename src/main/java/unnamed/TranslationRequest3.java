package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TranslationRequest3 extends BaseRequest {
    private String target;
    private List<String> texts;
    /**
     * Source defaults to "auto" until setSource is called. Target and texts stay null until set.
     */
    private String source = "auto";

    public TranslationRequest3() {
    }

    public final void setSource(String str) {
        this.source = str;
    }

    public final void setTarget(String str) {
        this.target = str;
    }

    public final void setTexts(ArrayList arrayList) {
        this.texts = arrayList;
    }
}

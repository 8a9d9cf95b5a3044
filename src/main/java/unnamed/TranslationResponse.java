package unnamed;

import java.util.List;

public final class TranslationResponse {

    private List<String> texts;
    private int code;

    public final List<String> getTexts() {
        return texts;
    }

    /**
     * Only a code of exactly 200 counts as success.
     */
    public final boolean isOk() {
        return code == 200;
    }
}

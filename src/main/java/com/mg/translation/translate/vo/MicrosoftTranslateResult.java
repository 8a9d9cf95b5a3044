package com.mg.translation.translate.vo;

import java.util.List;

/**
 * The items of a Microsoft Translator reply with the code of the call: 200 when the reply came,
 * an error code set on the way otherwise.
 */
public final class MicrosoftTranslateResult {
    private int code;
    private List<MicrosoftTranslateItemResult> result;

    public MicrosoftTranslateResult() {
    }

    public MicrosoftTranslateResult(int code, List<MicrosoftTranslateItemResult> result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MicrosoftTranslateItemResult> getResult() {
        return result;
    }
}

/*
 * Holds a translation response as a list of translated texts and a status code, where only code
 * 200 counts as success.
 */
package com.mg.translation.translate.vo;

import java.util.List;

public final class HeBingBingTranslateJsonResult {

    private List<String> texts;
    private int code;

    public final void setCode(int code) {
        this.code = code;
    }

    public final List<String> getTexts() {
        return texts;
    }

    public final boolean isSuccess() {
        return code == 200;
    }
}

package com.mg.translation.http.result;

/**
 * The app backend's translate answer: the translated lines and the code (0 or 200 when it worked).
 */
public class MeTranslateHttpResult {
    private int code;
    private String msg;
    private String[] texts;

    public String[] getTexts() {
        return texts;
    }

    public boolean isSuccess() {
        return code == 0 || code == 200;
    }
}

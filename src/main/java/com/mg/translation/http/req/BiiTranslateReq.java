/*
 * Request body extending BaseReq with the text to translate and its source and target language
 * strings. Unlike the Baidu and Gemini requests, fromLanguage has no default and stays null until
 * set.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class BiiTranslateReq extends BaseReq {
    private String text;
    private String fromLanguage;
    private String toLanguage;

    public String getFromLanguage() {
        return fromLanguage;
    }

    public String getText() {
        return text;
    }

    public String getToLanguage() {
        return toLanguage;
    }

    public void setFromLanguage(String fromLanguage) {
        this.fromLanguage = fromLanguage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }
}

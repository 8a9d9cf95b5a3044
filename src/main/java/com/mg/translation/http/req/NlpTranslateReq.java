/*
 * Request body extending BaseReq with the text, from and to languages, and a protected_words
 * string. No field has a default, so each stays null until its setter runs.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class NlpTranslateReq extends BaseReq {
    private String text;
    private String from;
    private String to;
    private String protected_words;

    public String getFrom() {
        return from;
    }

    public String getProtected_words() {
        return protected_words;
    }

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setProtected_words(String protected_words) {
        this.protected_words = protected_words;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

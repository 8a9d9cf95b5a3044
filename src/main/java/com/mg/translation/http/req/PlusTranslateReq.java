package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A translate-plus request: the text, source (auto unless set) and target codes.
 */
public class PlusTranslateReq extends BaseReq {
    private String text;
    private String source = "auto";
    private String target;

    public void setText(String text) {
        this.text = text;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

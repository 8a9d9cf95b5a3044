package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A request to the translate281 API: the text and the target code; the source is detected.
 */
public class MohammedTranslateReq extends BaseReq {
    private String text;
    private String from = "auto";
    private String to;

    public void setText(String text) {
        this.text = text;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

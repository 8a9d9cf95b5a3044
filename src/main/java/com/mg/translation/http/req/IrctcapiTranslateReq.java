/*
 * Carries one text (q) with source and target codes for a single Google Translator9 call;
 * IrctcapiJsonTranslateReq takes a list instead.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A single-text request to the Google Translator9 API.
 */
public class IrctcapiTranslateReq extends BaseReq {
    private String q;
    private String source;
    private String target;
    /**
     * Has no setter, so q is always sent as plain text.
     */
    private String format = "text";

    public void setQ(String q) {
        this.q = q;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

/*
 * One text and the target code for a single multi-translation call; MultiTranslateJsonReq sends a
 * list instead.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A single-text request to the multi-translation API.
 */
public class MultiTranslateReq extends BaseReq {
    /**
     * No setter changes from, so the source is always detected.
     */
    private String from = "auto";
    private String to;
    private String q;

    public void setTo(String to) {
        this.to = to;
    }

    public void setQ(String q) {
        this.q = q;
    }
}

/*
 * Request body extending BaseReq holding only sl and tl. sl starts as "auto", and tl stays null
 * until setTl is called.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class GeminiTranslateReq extends BaseReq {
    private String sl = "auto";
    private String tl;

    public String getSl() {
        return sl;
    }

    public String getTl() {
        return tl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }
}

package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * The form of a free Google translate request: client gtx, source detected, one "t" (translation)
 * block per line of q.
 */
public class GoogleTranslateReq extends BaseReq {
    private String client = "gtx";
    private String sl = "auto";
    private String tl;
    private String hl;
    private String dt = "t";
    private String q;

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setQ(String q) {
        this.q = q;
    }
}

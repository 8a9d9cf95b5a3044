package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * The query of a Google client translate request; q goes in the form body, the rest in the query.
 */
public class GoogleClientTranslateReq extends BaseReq {
    private String client = "dict-chrome-ex";
    private String sl = "auto";
    private String tl;
    private String hl;
    private String dt = "t";
    private String q;

    public String getQ() {
        return q;
    }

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

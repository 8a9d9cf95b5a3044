package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A request to the app backend's translate endpoint: the lines to translate, the source (fl) and
 * target (tl) codes.
 */
public class MeTranslateReq extends BaseReq {
    private String[] q;
    private String fl;
    private String tl;

    public void setQ(String[] q) {
        this.q = q;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }
}

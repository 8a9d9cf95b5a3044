package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * A Cloud Translation v2 request: the texts (q), source and target codes, plain-text format.
 */
public class GoogleVipListTranslateReq extends BaseReq {
    private List<String> q;
    private String source;
    private String target;
    private String format = "text";

    public void setQ(List<String> q) {
        this.q = q;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

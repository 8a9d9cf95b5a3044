package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * A batch request to the multi-translation API: the texts (q), source detected, the target.
 */
public class MultiTranslateJsonReq extends BaseReq {
    private String from = "auto";
    private String to;
    private List<String> q;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setQ(List<String> q) {
        this.q = q;
    }
}

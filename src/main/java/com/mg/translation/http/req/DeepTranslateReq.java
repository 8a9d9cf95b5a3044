package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

import java.util.List;

/**
 * A Deep Translate request: the texts (q), the source code ("auto" unless known) and the target
 * code; the reply holds one translated text per text.
 */
public class DeepTranslateReq extends BaseReq {
    private List<String> q;
    private String source = "auto";
    private String target;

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

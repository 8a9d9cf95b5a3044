package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * A batch request to the Google Translator9 API: the texts, source and target codes.
 */
public class IrctcapiJsonTranslateReq extends BaseReq {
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

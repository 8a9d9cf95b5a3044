package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * An NLP translation request for a JSON object of texts (keys stay, values are translated).
 */
public class NlpTranslateJsonReq extends BaseReq {
    private String json;
    private String to;
    private String from = "auto";

    public void setJson(String json) {
        this.json = json;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

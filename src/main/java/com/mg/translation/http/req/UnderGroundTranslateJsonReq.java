package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * A batch request to the Google Translate113 API: the texts as a JSON array, source detected.
 */
public class UnderGroundTranslateJsonReq extends BaseReq {
    private String from = "auto";
    private String to;
    private String text;
    private List<String> json;

    public void setTo(String to) {
        this.to = to;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setJson(List<String> json) {
        this.json = json;
    }
}

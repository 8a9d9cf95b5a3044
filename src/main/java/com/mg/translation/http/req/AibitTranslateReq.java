/*
 * Carries one text and the target code for a single Aibit call; json holds a list of texts only
 * when set.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * A single-text request to the Aibit translator.
 */
public class AibitTranslateReq extends BaseReq {
    /**
     * No setter changes from, so every request asks the service to detect the source.
     */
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

package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A request to the Google Translate v21 API: the text and the destination code.
 */
public class MixerBoxTranslateReq extends BaseReq {
    private String text_to_translate;
    private String dest;

    public void setText_to_translate(String text_to_translate) {
        this.text_to_translate = text_to_translate;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }
}

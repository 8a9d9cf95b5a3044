package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A request to the translate-all-languages API: the text and the target language.
 */
public class JustMobiTranslateReq extends BaseReq {
    private String text;
    private String toLang;

    public void setText(String text) {
        this.text = text;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }
}

package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * An AI-translate request: the texts and the target language (tl).
 */
public class HeBingBingTranslateReq extends BaseReq {
    private List<String> texts;
    private String tl;
    private String sl = "auto";

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }
}

package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * A MyMemory query: the text (q) and the language pair "from|to".
 */
public class MemoryTranslateReq extends BaseReq {
    private String q;
    private String langpair;

    public void setQ(String q) {
        this.q = q;
    }

    public void setLangpair(String langpair) {
        this.langpair = langpair;
    }
}

package com.mg.translation.http.req;

import pb.a_2;

public class GeminiTranslateReq extends a_2 {
    /**
     * The source language defaults to "auto"; the target has no default.
     */
    private String sl = "auto";
    private String tl;

    public String getSl() {
        return sl;
    }

    public String getTl() {
        return tl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }
}

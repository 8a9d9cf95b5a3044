package com.mg.translation.http.req;

/**
 * What an OCR.space request is built from: the engine's own code of the source language ("chs",
 * "eng"...). The image is added when the request is sent.
 */
public class SpaceOcrReq {
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

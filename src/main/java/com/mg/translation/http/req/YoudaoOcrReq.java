/*
 * Holds the fields of one Youdao OCR call: the base64 image, its language and detect type, and
 * appKey, salt, curtime and the v3 sign, which the caller computes from them and sets.
 */
package com.mg.translation.http.req;

/**
 * A Youdao OCR request (signType v3: sign = sha256(appKey + input + salt + curtime + secret)),
 * the image as base64.
 */
public class YoudaoOcrReq {
    private String img;
    private String langType;
    private String detectType;
    /**
     * No setter changes imageType or docType, so both keep their defaults.
     */
    private String imageType = "1";
    private String docType = "json";
    private String appKey;
    private String salt;
    private String sign;
    private String signType = "v3";
    /**
     * Must be the same curtime that went into sign, or the v3 signature will not match.
     */
    private String curtime;

    public void setImg(String img) {
        this.img = img;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setCurtime(String curtime) {
        this.curtime = curtime;
    }
}

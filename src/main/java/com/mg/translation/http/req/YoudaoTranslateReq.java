package com.mg.translation.http.req;

/**
 * A Youdao batch translate request (signType v3: sign = sha256(appKey + input + salt + curtime +
 * secret)); the source is detected.
 */
public class YoudaoTranslateReq {
    private String[] q;
    private String from = "auto";
    private String to;
    private String appKey;
    private String salt;
    private String sign;
    private String signType = "v3";
    private String curtime;

    public void setQ(String[] q) {
        this.q = q;
    }

    public void setTo(String to) {
        this.to = to;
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

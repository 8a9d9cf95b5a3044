/*
 * Request body extending BaseReq holding the text, source and target languages, app id, salt and
 * sign for a translation call. Values are only stored; nothing is computed or checked here, so the
 * caller must fill salt and sign itself.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class BaiduTranslateReq extends BaseReq {
    private String q;// 原文
    /**
     * Defaults to "auto", so from is never null unless setFrom(null) is called.
     */
    private String from = "auto";// 源语言
    private String to;// 译文语言
    private String appid;// 应用 id
    private int salt;// 随机数
    private String sign;// 签名

    public String getAppid() {
        return appid;
    }

    public String getFrom() {
        return from;
    }

    public String getQ() {
        return q;
    }

    public int getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public String getTo() {
        return to;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

package com.mg.translation.http.req;

/** The body of a Baidu document translation status query: the task id. */
public class BaiduAiDocQueryReq {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

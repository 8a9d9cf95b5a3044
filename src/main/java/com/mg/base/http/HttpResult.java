/*
 * Holds one decoded server response: a numeric code, a message, a typed payload and a token. A
 * code of 0 or 200 counts as success, so both conventions are accepted.
 */
package com.mg.base.http;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {

    private int code;

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }
    //msg 兼容message
    private String msg;

    public final void setMsg(String msg) {
        this.msg = msg;
    }
    private String message;

    public final String getMessage() {
        // Prefers message and falls back to msg, so it returns null only when neither was set.
        return message != null ? message : msg;
    }
    private T data;

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    /**
     * 成功标志
     */
    public final boolean isSuccess() {
        return code == 0||code == 200;
    }

    private String errMsg;

    private String token;
    public final String getToken() {
        return token;
    }
    private boolean success;

}

package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Baidu AI document translation's answer to a new task: the task id, or an error code (0 when it
 * worked) and message.
 */
public class BaiduAiDocCreateResult {
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private Result result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTaskId() {
        return result == null ? null : result.id;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public static class Result {
        private String id;
    }
}

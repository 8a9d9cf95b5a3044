package com.mg.translation.http.document.result;

import com.google.gson.annotations.SerializedName;

/**
 * 百度文档翻译任务创建结果: the request id of the new task, or an error code and message.
 */
public class BaiduDocCreateResult {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName("result")
    private ResultData result;

    public String getErrorMsg() {
        return errorMsg;
    }

    public ResultData getResult() {
        return result;
    }

    /** Same rule as BaiduDocQueryResult: "success" in any case or exactly "0". */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(errorCode) || "0".equals(errorCode);
    }

    public static class ResultData {
        @SerializedName("requestId")
        private String requestId;

        public String getRequestId() {
            return requestId;
        }
    }
}

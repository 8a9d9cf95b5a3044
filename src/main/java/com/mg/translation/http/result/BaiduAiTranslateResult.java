package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Baidu AI text translation's answer: the translated lines, or an error code (0 when it worked)
 * and message.
 */
public class BaiduAiTranslateResult {
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private Result result;

    public boolean isSuccess() {
        return errorCode == 0 && result != null;
    }

    /**
     * The translated lines (dst), one per line.
     */
    public String getTranslatedText() {
        if (result == null || result.transResult == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (TransResult item : result.transResult) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(item.dst);
        }
        return builder.toString();
    }

    public static class Result {
        @SerializedName("trans_result")
        private List<TransResult> transResult;
    }

    public static class TransResult {
        private String src;
        private String dst;
    }
}

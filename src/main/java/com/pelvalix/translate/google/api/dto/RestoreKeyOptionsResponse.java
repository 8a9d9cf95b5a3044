/*
 * Holds request options as one raw JSON string, left unparsed so the caller can hand it on as
 * text.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 恢复Key选项响应。
 */
public class RestoreKeyOptionsResponse {

    private String requestJson;

    public String getRequestJson() {
        return requestJson;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }
}

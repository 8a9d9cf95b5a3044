/*
 * Gson fills this read-only record from the feedback endpoints' JSON by each @SerializedName key;
 * there is no setter, and a key missing from the JSON leaves its field null.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 反馈记录 (api/feedback/*): one submitted feedback with the reply and its state.
 */
public class Feedback {

    @SerializedName("id")
    private Long id;

    @SerializedName("content")
    private String content;

    @SerializedName("adminReply")
    private String adminReply;

    @SerializedName("status")
    private String status;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getAdminReply() {
        return adminReply;
    }

    public String getStatus() {
        return status;
    }
}

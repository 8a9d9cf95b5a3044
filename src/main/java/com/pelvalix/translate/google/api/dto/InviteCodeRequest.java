/*
 * Gson serializes this as a body with the single key inviteCode, which is filled only through its
 * one setter.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 使用邀请码请求 (POST api/user/invite/use)
 */
public class InviteCodeRequest {

    @SerializedName("inviteCode")
    private String inviteCode;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}

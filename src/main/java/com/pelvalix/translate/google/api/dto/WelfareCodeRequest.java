/*
 * Gson body with the single key code, set only through setCode.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 福利码验证请求 (POST api/welfare/verify)
 */
public class WelfareCodeRequest {

    @SerializedName("code")
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}

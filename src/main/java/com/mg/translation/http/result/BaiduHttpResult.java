package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * A Baidu Fanyi answer: the error code ("0" or absent when it worked), its message and the data.
 */
public class BaiduHttpResult<T> {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private T data;
}

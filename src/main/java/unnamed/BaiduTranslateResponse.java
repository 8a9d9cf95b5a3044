/*
 * Gson fills these fields from the error_code, error_msg and trans_result keys; getData returns
 * the trans_result payload as T.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 翻译 API 统一响应包装
 */
public class BaiduTranslateResponse<T> {
    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("trans_result")
    private T data;

    public final T getData() { return data; }

    /** 业务错误码 */
    public final int getErrorCode() { return errorCode; }
}

/*
 * Immutable outcome of a welfare code redemption, built either by the success factory, which fixes
 * code 200 and the message Success, or by error with a caller-given code and message.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 福利码兑换结果
 */
public class WelfareCodeResult {
    private final boolean success;
    private final int errorCode;
    private final String message;

    public WelfareCodeResult(boolean success, int errorCode, String message) {
        this.success = success;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static WelfareCodeResult success() {
        return new WelfareCodeResult(true, 200, "Success");
    }
    
    public static WelfareCodeResult error(int errorCode, String message) {
        // error always sets success to false, whatever errorCode is passed.
        return new WelfareCodeResult(false, errorCode, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

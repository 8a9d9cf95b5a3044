/*
 * Immutable outcome of an invite-code check, built through the constructor or the two factory
 * methods.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 邀请码验证结果
 */
public class InviteCodeResult {

    private final boolean success;
    private final int errorCode;
    private final String message;

    public InviteCodeResult(boolean success, int errorCode, String message) {
        this.success = success;
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * 创建错误结果
     */
    public static InviteCodeResult error(int errorCode, String message) {
        return new InviteCodeResult(false, errorCode, message);
    }

    /**
     * 创建成功结果
     */
    public static InviteCodeResult success() {
        // Success always carries error code 0 and the fixed message "Success", so callers can
        // treat 0 as the no-error code.
        return new InviteCodeResult(true, 0, "Success");
    }
}

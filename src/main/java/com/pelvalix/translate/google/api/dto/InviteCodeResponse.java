/*
 * Holds the server's answer to an invite-code check, with inviter details, a reward day count, and
 * an error code and message for failures. isValid combines two fields into the single test callers
 * should use.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 邀请码验证响应
 */
public class InviteCodeResponse {

    /**
     * 错误码
     */
    private Integer errorCode;

    /**
     * 邀请人名称
     */
    private String inviterName;

    /**
     * 邀请人昵称
     */
    private String inviterNickname;

    /**
     * 邀请人ID
     */
    private String inviterUserId;

    /**
     * 错误消息
     */
    private String message;

    /**
     * 奖励天数
     */
    private Integer vipDays;

    /**
     * 是否有效的邀请码
     */
    public boolean isValid() {
        // Valid only when the server reported success and also returned an inviter name; for
        // example success true with a null name gives false, as does any failure.
        return success && inviterName != null;
    }

    /**
     * 是否成功
     */
    private boolean success;

    // Getters
    public Integer getErrorCode() {
        return errorCode;
    }

    public String getInviterName() {
        return inviterName;
    }

    public String getInviterNickname() {
        return inviterNickname;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed; null when no reward day count was given, which differs from 0.
     */
    public Integer getVipDays() {
        return vipDays;
    }

    public boolean isSuccess() {
        return success;
    }

    // Setters
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public void setInviterNickname(String inviterNickname) {
        this.inviterNickname = inviterNickname;
    }

    public void setInviterUserId(String inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A primitive, so if never set it reads false and isValid is false too.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVipDays(Integer vipDays) {
        this.vipDays = vipDays;
    }
}

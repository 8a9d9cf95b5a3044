/*
 * Mutable holder for a user's profile, invite, login and VIP data, filled field by field through
 * setters or by Gson and read back through plain getters. Boxed Long and Integer fields stay null
 * when no value is set, while the primitive boolean and int fields fall back to false and 0. Three
 * boolean fields carry an is prefix in Java but map to the JSON keys vip, permanent and newUser
 * through SerializedName.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息响应
 */
@Deprecated
public class UserInfoResponse {
    
    /**
     * userId is the string form of the identity and id the numeric primary key; the two are kept
     * separately and nothing here checks that they agree.
     */
    private String userId;          // 用户唯一ID（字符串格式）
    private Long id;                // 用户主键id（数字格式）
    private String inviteCode;      // 用户邀请码
    /**
     * createdAt and lastLoginAt are boxed Longs, so callers must handle null before unboxing them.
     */
    private Long createdAt;         // 创建时间
    private Long lastLoginAt;       // 最后登录时间
    private String source;          // 登录来源
    private String channel;         // 应用渠道
    
    private String email;           // 用户邮箱
    private String username;        // 用户名
    private String avatarUrl;       // 用户头像URL
    private String loginType;       // 登录方式

    // VIP 字段
    @SerializedName("vip")
    private boolean isVip;
    private String vipType;         // VIP类型
    /**
     * vipExpireTime and trialVipMinutes are boxed, so an absent value is null rather than zero;
     * isPermanent is stored apart from the expiry, and nothing here derives one from the other.
     */
    private Long vipExpireTime;
    private Integer trialVipMinutes;
    
    /**
     * Without this annotation Gson would use the Java field name isPermanent as the JSON key.
     */
    @SerializedName("permanent")
    private boolean isPermanent;

    @SerializedName("newUser")
    private boolean isNewUser;
    
    private int inviteCount;
    /**
     * block is a primitive flag, so a missing value reads as false through isBlock.
     */
    private boolean block;
    
    // Getters
    public String getUserId() {
        return userId;
    }
    
    public Long getId() {
        return id;
    }
    
    public String getInviteCode() {
        return inviteCode;
    }
    
    public Long getCreatedAt() {
        return createdAt;
    }
    
    public Long getLastLoginAt() {
        return lastLoginAt;
    }
    
    public String getSource() {
        return source;
    }
    
    public String getChannel() {
        return channel;
    }
    
    public String getEmail() {
        return email;
    }
    
    public String getUsername() {
        return username;
    }
    
    public String getAvatarUrl() {
        return avatarUrl;
    }
    
    public String getLoginType() {
        return loginType;
    }
    
    public boolean isVip() {
        return isVip;
    }
    
    public String getVipType() {
        return vipType;
    }
    
    public Long getVipExpireTime() {
        return vipExpireTime;
    }
    
    public Integer getTrialVipMinutes() {
        return trialVipMinutes;
    }
    
    public boolean isPermanent() {
        return isPermanent;
    }

    public boolean isNewUser() {
        return isNewUser;
    }
    
    public int getInviteCount() {
        return inviteCount;
    }
    
    public boolean isBlock() {
        return block;
    }
    
    // Setters
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
    
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }
    
    public void setLastLoginAt(Long lastLoginAt) {
        this.lastLoginAt = lastLoginAt;
    }
    
    public void setSource(String source) {
        this.source = source;
    }
    
    public void setChannel(String channel) {
        this.channel = channel;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
    
    /**
     * setVip, setPermanent and setNewUser write the is-prefixed fields, matching the getters
     * isVip, isPermanent and isNewUser.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }
    
    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
    
    public void setVipExpireTime(Long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }
    
    public void setTrialVipMinutes(Integer trialVipMinutes) {
        this.trialVipMinutes = trialVipMinutes;
    }
    
    public void setPermanent(boolean permanent) {
        isPermanent = permanent;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }
    
    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }
    
    public void setBlock(boolean block) {
        this.block = block;
    }
}

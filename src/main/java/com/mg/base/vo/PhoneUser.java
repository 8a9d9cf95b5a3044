/*
 * User profile model that Gson reads from and writes to JSON, and that Java serialization can also
 * handle. Several legacy-named accessors are aliases over a single field: the nickname accessors
 * use username, iconurl uses avatarUrl, invite and inviteEd use inviteCode and invitedBy, date
 * uses vipExpireTime, and objectId exposes the numeric id as a string. Rate, count and phone exist
 * only as accessors with no backing field.
 */
package com.mg.base.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户模型
 */
public class PhoneUser implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * String names for user attributes. Some differ from the JSON keys Gson uses for the fields
     * below; for example, ATTR_NICKNAME is nickname while the field is username. ATTR_INVITE_END
     * matches the inviteEd accessor.
     */
    public static final String CLASS_NAME = "PhoneUser";
    public static final String ATTR_USERID = "userId";
    public static final String ATTR_NICKNAME = "nickname";
    public static final String ATTR_PHONE = "phone";
    public static final String ATTR_IS_VIP = "isVip";
    public static final String ATTR_DATE = "date";
    public static final String ATTR_BLOCK = "block";
    public static final String ATTR_RATE = "rate";
    public static final String ATTR_COUNT = "count";
    public static final String ATTR_ICONURL = "iconurl";
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_INVITE = "invite";
    public static final String ATTR_INVITE_END = "inviteEd";
    public static final String ATTR_INVITE_COUNT = "inviteCount";
    public static final String ATTR_EMAIL = "email";
    public static final String ATTR_CHANNEL = "channel";
    public static final String ATTR_PERMANENT = "isPermanent";

    /**
     * Numeric id, also exposed as a decimal string through getObjectId and setObjectId.
     */
    private Long id;
    private String userId;
    private String username;
    /**
     * Gson uses the JSON key vip instead of the field name isVip; permanent and newUser below are
     * mapped the same way.
     */
    @SerializedName("vip")
    private boolean isVip;
    private String vipType;
    /**
     * Also read and written through getDate and setDate.
     */
    private Long vipExpireTime;
    private Integer trialVipMinutes;
    @SerializedName("permanent")
    private boolean isPermanent;
    private boolean block;
    private Integer inviteCount;
    private String loginType;
    private Long createdAt;
    private Long lastLoginAt;

    private String avatarUrl;
    private String email;
    @SerializedName("newUser")
    private boolean isNew;
    private String source;
    private String channel;
    private String invitedBy;
    private String inviteCode;

    public PhoneUser() {
    }

    public String getObjectId() {
        // A null id gives null; an id of 42 gives "42".
        return id != null ? String.valueOf(id) : null;
    }

    public void setObjectId(String objectId) {
        // Null or non-numeric input leaves id unchanged. For example, "abc" is ignored while "42"
        // sets id to 42. Text outside the long range also fails parsing and is ignored.
        if (objectId != null) {
            try {
                this.id = Long.parseLong(objectId);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    // Getters and Setters
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Both spellings of the nickname setter write username, so getUsername sees the value
     * whichever setter a caller uses.
     */
    public void setNickName(String nickname) {
        this.username = nickname;
    }

    public void setNickname(String nickname) {
        this.username = nickname;
    }

    public String getNickName() {
        return username;
    }

    public String getNickname() {
        return username;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public Long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(Long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setDate(long value) {
        // The primitive autoboxes, so setDate(0) stores 0, not null.
        this.vipExpireTime = value;
    }

    public long getDate() {
        // A null expiry reads as 0, so this getter cannot tell an unset expiry from an explicit 0.
        return vipExpireTime != null ? vipExpireTime : 0L;
    }

    public Integer getTrialVipMinutes() {
        return trialVipMinutes;
    }

    public void setTrialVipMinutes(Integer trialVipMinutes) {
        this.trialVipMinutes = trialVipMinutes;
    }

    public boolean isPermanent() {
        return isPermanent;
    }

    public void setPermanent(boolean permanent) {
        isPermanent = permanent;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public int getRate() {
        // No backing field: this always returns 0, and setRate below discards its argument.
        return 0;
    }

    public void setRate(int rate) {
    }

    public int getCount() {
        // Always returns 0, and setCount discards its argument.
        return 0;
    }

    public void setCount(int count) {
    }

    public Integer getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getInvite() {
        // Alias for inviteCode, the same field as getInviteCode.
        return inviteCode;
    }

    public void setInvite(String invite) {
        this.inviteCode = invite;
    }

    public String getInviteEd() {
        // Alias for invitedBy, the same field as getInvitedBy.
        return invitedBy;
    }

    public void setInviteEd(String inviteEd) {
        this.invitedBy = inviteEd;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getIconurl() {
        // Alias for avatarUrl; a write through either setter is visible to both getters.
        return avatarUrl;
    }

    public void setIconurl(String iconurl) {
        this.avatarUrl = iconurl;
    }

    public String getPhone() {
        // No phone field exists: this always returns null, and setPhone discards its argument.
        return null;
    }

    public void setPhone(String phone) {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isNew() {
        // Gson maps this to the JSON key newUser.
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getInvitedBy() {
        return invitedBy;
    }

    public void setInvitedBy(String invitedBy) {
        this.invitedBy = invitedBy;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getLastLoginAt() {
        return lastLoginAt;
    }

    public void setLastLoginAt(Long lastLoginAt) {
        this.lastLoginAt = lastLoginAt;
    }
}

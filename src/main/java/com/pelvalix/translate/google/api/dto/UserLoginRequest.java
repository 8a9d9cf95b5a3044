/*
 * Mutable request body for a login call, built by setting only the fields a given login path needs
 * and read back through matching getters. Every field is a String that stays null until its setter
 * runs, and no setter checks, trims or rejects its input.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 用户登录请求参数
 */
public class UserLoginRequest {
    /**
     * deviceId and channel are plain strings with no format enforced here.
     */
    private String deviceId;
    private String channel;
    /**
     * idToken and authCode are independent fields; this class does not enforce that only one of
     * them is set.
     */
    private String idToken;           // Id Token 方式
    private String authCode;          // 授权码方式
    private String loginType;         // 登录类型
    private String redirectUri;       // 回调地址
    /**
     * In the PKCE scheme the code verifier is the secret whose hash went with the authorization
     * request, and it is presented together with the authorization code and redirect URI when that
     * code is exchanged.
     */
    private String codeVerifier;      // PKCE 验证码
    private String source;            // 登录来源
    private String authPlatform;      // 认证平台
    private String appVersion;        // 应用版本号
    /**
     * userId, username, email and avatarUrl use the same names as the profile fields of the user
     * info response.
     */
    private String userId;            // 用户唯一ID
    private String username;          // 用户名
    private String email;             // 用户邮箱
    private String avatarUrl;         // 用户头像URL

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public void setCodeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthPlatform() {
        return authPlatform;
    }

    public void setAuthPlatform(String authPlatform) {
        this.authPlatform = authPlatform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}

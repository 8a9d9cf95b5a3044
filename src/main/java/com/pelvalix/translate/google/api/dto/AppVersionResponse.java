/*
 * Decoded reply of checkAppVersion, holding update flags, the target version, download locations,
 * package size and digest, and an update title and content. The fields carry no SerializedName, so
 * under Gson's default naming the JSON keys must match the field names as written, and renaming a
 * field changes the key it reads.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * App 版本更新响应
 */
public class AppVersionResponse {

    private boolean hasUpdate;
    private boolean forceUpdate;
    /**
     * versionCode and apkSize are boxed, so they read null when absent, while the two boolean
     * flags read false.
     */
    private Integer versionCode;
    private String versionName;
    private String downloadUrl;
    private String backupDownloadUrl;
    private String apkMd5;
    private Long apkSize;
    private String updateTitle;
    private String updateContent;

    public boolean isHasUpdate() { return hasUpdate; }
    public boolean isForceUpdate() { return forceUpdate; }
    public Integer getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getDownloadUrl() { return downloadUrl; }
    public String getBackupDownloadUrl() { return backupDownloadUrl; }
    public String getApkMd5() { return apkMd5; }
    public Long getApkSize() { return apkSize; }
    public String getUpdateTitle() { return updateTitle; }
    public String getUpdateContent() { return updateContent; }

    public void setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; }
    public void setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; }
    public void setVersionCode(Integer versionCode) { this.versionCode = versionCode; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public void setApkMd5(String apkMd5) { this.apkMd5 = apkMd5; }
    public void setApkSize(Long apkSize) { this.apkSize = apkSize; }
    public void setUpdateTitle(String updateTitle) { this.updateTitle = updateTitle; }
    public void setUpdateContent(String updateContent) { this.updateContent = updateContent; }
}

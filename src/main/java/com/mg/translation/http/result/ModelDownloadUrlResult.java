/*
 * Read-only holder for the download-url response data; its fields have only getters, so they are
 * filled reflectively by the JSON converter that builds it.
 */
package com.mg.translation.http.result;

/**
 * ai-gateway GET api/model/download-url 的 data 字段。
 */
public class ModelDownloadUrlResult {

    private String model;
    private String url;
    private String backupUrl;
    /**
     * Zero when absent, and this class does not fix its unit.
     */
    private long expiresAt;
    private String sha256;
    /**
     * A long, so sizes beyond 2 GiB fit.
     */
    private long sizeBytes;
    private String status;

    public String getModel() {
        return model;
    }

    public String getUrl() {
        return url;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getSha256() {
        return sha256;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getStatus() {
        return status;
    }
}

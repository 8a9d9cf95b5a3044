/*
 * A plain record of one cloud translation task, with public fields and partial accessors. The
 * no-argument constructor stamps createdAt and updatedAt with the same current time in
 * milliseconds. The three-argument constructor runs that stamp first and then sets the file name,
 * size and type. Nothing in this class changes updatedAt after construction, so callers must set
 * the public field themselves.
 */
package com.pelvalix.translate.google.module.file.database.entities;

/**
 * One cloud document translation task, a row of doc_translate_tasks.
 */
public class DocTranslateTask {

    /**
     * A numeric row key that stays 0 until set, separate from the string taskId.
     */
    public long id;

    public String taskId;

    public String fileName;

    public long fileSize;

    public String fileType;

    public String sourceLanguage;

    public String sourceLanguageName;

    public String targetLanguage;

    public String targetLanguageName;

    public int status;

    public String downloadUrl;

    public String localFilePath;

    /**
     * Has only a setter; readers use the public field.
     */
    public int charCount;

    public int progress;

    public String errorMsg;

    public long createdAt;

    public long updatedAt;

    /**
     * Starts false.
     */
    public boolean notified;

    public DocTranslateTask() {
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = this.createdAt;
    }

    /**
     * this() must come first so that both timestamps are set before the file fields.
     */
    public DocTranslateTask(String fileName, long fileSize, String fileType) {
        this();
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getTaskId() { return taskId; }

    public void setTaskId(String taskId) { this.taskId = taskId; }

    public String getFileName() { return fileName; }

    public long getFileSize() { return fileSize; }

    public String getFileType() { return fileType; }

    public String getSourceLanguage() { return sourceLanguage; }

    public void setSourceLanguage(String sourceLanguage) { this.sourceLanguage = sourceLanguage; }

    public String getSourceLanguageName() { return sourceLanguageName; }

    public void setSourceLanguageName(String sourceLanguageName) { this.sourceLanguageName = sourceLanguageName; }

    public String getTargetLanguage() { return targetLanguage; }

    public void setTargetLanguage(String targetLanguage) { this.targetLanguage = targetLanguage; }

    public String getTargetLanguageName() { return targetLanguageName; }

    public void setTargetLanguageName(String targetLanguageName) { this.targetLanguageName = targetLanguageName; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getDownloadUrl() { return downloadUrl; }

    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }

    public String getLocalFilePath() { return localFilePath; }

    public void setCharCount(int charCount) { this.charCount = charCount; }

    public int getProgress() { return progress; }

    public String getErrorMsg() { return errorMsg; }

    public long getCreatedAt() { return createdAt; }

    public long getUpdatedAt() { return updatedAt; }
}

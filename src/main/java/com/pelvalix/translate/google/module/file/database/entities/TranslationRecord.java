/*
 * Records one file translation job: the file, its language pair, the original and translated text,
 * the status, the result path, OCR data as JSON and a PDF kind number. Most setters also move
 * updatedAt to the current time, so updatedAt tracks the last change made through them. setId,
 * setCreatedAt, setUpdatedAt and setPdfType leave updatedAt alone. The fields are public, so
 * writing a field directly also skips that update.
 */
package com.pelvalix.translate.google.module.file.database.entities;

public class TranslationRecord {

    public long id;

    public String fileName;

    public String fileType;

    public String filePath;

    public String sourceLanguage;

    public String targetLanguage;

    public String originalText;

    public String translatedText;

    public long createdAt;

    public long updatedAt;

    public String status;

    public String resultFilePath;

    public String ocrDataJson;

    public boolean isFavorite;

    /**
     * Stored as a plain int with no range enforced here, and changing it does not move updatedAt.
     */
    public int pdfType;

    /**
     * The two timestamps come from separate clock reads, so on a fresh record updatedAt can exceed
     * createdAt by a millisecond.
     */
    public TranslationRecord() {
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }

    public TranslationRecord(String fileName, String fileType) {
        // this() runs first so both timestamps exist; the two fields are then assigned directly,
        // not through setters, so updatedAt is not touched again.
        this();
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
        this.updatedAt = System.currentTimeMillis();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Writes the given value as-is; a later call to any setter that moves updatedAt replaces it
     * with the current time.
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getResultFilePath() {
        return resultFilePath;
    }

    public void setResultFilePath(String resultFilePath) {
        this.resultFilePath = resultFilePath;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getOcrDataJson() {
        return ocrDataJson;
    }

    public void setOcrDataJson(String ocrDataJson) {
        this.ocrDataJson = ocrDataJson;
        this.updatedAt = System.currentTimeMillis();
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Toggling favorite counts as a change, so it also moves updatedAt.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        this.updatedAt = System.currentTimeMillis();
    }

    public int getPdfType() {
        return pdfType;
    }

    public void setPdfType(int pdfType) {
        this.pdfType = pdfType;
    }

    @Override
    public String toString() {
        // Prints only the id, file name and type, languages, status and createdAt; paths, texts
        // and the OCR JSON are omitted, so the output stays short even for long documents.
        return "TranslationRecord{" +
                "id=" + id +
                ", fileName='" + fileName + '\'' +
                ", fileType='" + fileType + '\'' +
                ", sourceLanguage='" + sourceLanguage + '\'' +
                ", targetLanguage='" + targetLanguage + '\'' +
                ", status='" + status + '\'' +
                ", createdAt=" + createdAt +
                '}';
    }
}

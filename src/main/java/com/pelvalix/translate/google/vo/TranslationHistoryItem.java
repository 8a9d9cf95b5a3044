package com.pelvalix.translate.google.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

/**
 * One history entry as the lists and detail screens show it (text, image, screen, subtitle,
 * conversation and file translations). The Room record is TranslationRecord; the id is its numeric
 * id as a string. Passed to the detail screens as the parcelable extra "extra_item".
 */
public class TranslationHistoryItem implements Parcelable {

    private String id;
    private String fileName;
    private String fileType;
    private String filePath;
    private String resultFilePath;
    private String sourceLanguage;
    private String targetLanguage;
    private String originalText;
    private String translatedText;
    private String status;
    private int pdfType;
    private long timestamp;
    private boolean favorite;
    private String ocrDataJson;

    public TranslationHistoryItem() {
        this.timestamp = System.currentTimeMillis();
    }

    public TranslationHistoryItem(String fileName, String fileType) {
        this();
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public TranslationHistoryItem(String fileName, String fileType, int pdfType) {
        this(fileName, fileType);
        this.pdfType = pdfType;
    }

    protected TranslationHistoryItem(Parcel in) {
        id = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        filePath = in.readString();
        resultFilePath = in.readString();
        sourceLanguage = in.readString();
        targetLanguage = in.readString();
        originalText = in.readString();
        translatedText = in.readString();
        status = in.readString();
        pdfType = in.readInt();
        timestamp = in.readLong();
        favorite = in.readInt() != 0;
        ocrDataJson = in.readString();
    }

    public static final Creator<TranslationHistoryItem> CREATOR = new Creator<TranslationHistoryItem>() {
        @Override
        public TranslationHistoryItem createFromParcel(Parcel in) {
            return new TranslationHistoryItem(in);
        }

        @Override
        public TranslationHistoryItem[] newArray(int size) {
            return new TranslationHistoryItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(filePath);
        dest.writeString(resultFilePath);
        dest.writeString(sourceLanguage);
        dest.writeString(targetLanguage);
        dest.writeString(originalText);
        dest.writeString(translatedText);
        dest.writeString(status);
        dest.writeInt(pdfType);
        dest.writeLong(timestamp);
        dest.writeInt(favorite ? 1 : 0);
        dest.writeString(ocrDataJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getResultFilePath() {
        return resultFilePath;
    }

    public void setResultFilePath(String resultFilePath) {
        this.resultFilePath = resultFilePath;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPdfType() {
        return pdfType;
    }

    public void setPdfType(int pdfType) {
        this.pdfType = pdfType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getOcrDataJson() {
        return ocrDataJson;
    }

    public void setOcrDataJson(String ocrDataJson) {
        this.ocrDataJson = ocrDataJson;
    }

    public boolean hasOcrData() {
        return !TextUtils.isEmpty(ocrDataJson);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslationHistoryItem)) return false;
        TranslationHistoryItem that = (TranslationHistoryItem) o;
        return pdfType == that.pdfType && timestamp == that.timestamp && favorite == that.favorite
                && Objects.equals(id, that.id) && Objects.equals(fileName, that.fileName)
                && Objects.equals(fileType, that.fileType) && Objects.equals(filePath, that.filePath)
                && Objects.equals(resultFilePath, that.resultFilePath)
                && Objects.equals(sourceLanguage, that.sourceLanguage)
                && Objects.equals(targetLanguage, that.targetLanguage)
                && Objects.equals(originalText, that.originalText)
                && Objects.equals(translatedText, that.translatedText)
                && Objects.equals(status, that.status) && Objects.equals(ocrDataJson, that.ocrDataJson);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fileName, fileType, filePath, resultFilePath, sourceLanguage, targetLanguage,
                originalText, translatedText, status, pdfType, timestamp, favorite, ocrDataJson);
    }
}

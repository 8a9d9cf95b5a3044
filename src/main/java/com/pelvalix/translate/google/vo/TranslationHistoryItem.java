/*
 * Carries one history entry between screens and storage: the same fourteen fields can travel
 * through a Parcel or through Java serialization, or be read and set with plain getters and
 * setters. The Parcel constructor and writeToParcel must handle the fields in the same order and
 * with the same types, because a Parcel holds no field names. Every constructor except the Parcel
 * one stamps the creation time. equals and hashCode cover all fields, timestamp included.
 */
package com.pelvalix.translate.google.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * One history entry as the screens show it: a translated file, image, text, screen capture or
 * conversation. The id is the Room row id as a string; empty until the row is stored.
 */
public class TranslationHistoryItem implements Parcelable, Serializable {

    public String id;
    public String fileName;
    public String fileType;
    public String filePath;
    public String resultFilePath;
    public String sourceLanguage;
    public String targetLanguage;
    public String originalText;
    public String translatedText;
    public String status;
    /**
     * pdfType stays 0 unless the three-argument constructor or setPdfType sets it.
     */
    public int pdfType;
    public long timestamp;
    /**
     * Defaults to false; in a Parcel it travels as an int, 1 for true and 0 for false.
     */
    public boolean favorite;
    /**
     * JSON text of OCR results; null and empty both mean there is none, as hasOcrData shows.
     */
    public String ocrDataJson;

    public TranslationHistoryItem() {
        // Every non-Parcel constructor chains here, so a new item gets the current time in
        // milliseconds until setTimestamp replaces it.
        this.timestamp = System.currentTimeMillis();
    }

    public TranslationHistoryItem(String fileName, String fileType) {
        // Calling this() first stamps the timestamp before the names are set.
        this();
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public TranslationHistoryItem(String fileName, String fileType, int pdfType) {
        this(fileName, fileType);
        this.pdfType = pdfType;
    }

    /**
     * Reads back what writeToParcel wrote, field by field in the same order: ten strings, then
     * pdfType, timestamp, favorite as an int, and ocrDataJson last. It does not call this(), so
     * the timestamp comes from the parcel rather than the clock. Adding a field means adding it at
     * the same position in both methods.
     */
    public TranslationHistoryItem(Parcel in) {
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
        // Any non-zero int reads as true; writeToParcel writes only 1 or 0.
        favorite = in.readInt() != 0;
        ocrDataJson = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild items, and arrays of items,
     * from a Parcel.
     */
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
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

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

    public boolean hasOcrData() {
        // TextUtils.isEmpty treats null and "" alike, so both give false.
        return !TextUtils.isEmpty(ocrDataJson);
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileType() { return fileType; }

    public void setFileType(String fileType) { this.fileType = fileType; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getResultFilePath() { return resultFilePath; }

    public void setResultFilePath(String resultFilePath) { this.resultFilePath = resultFilePath; }

    public String getSourceLanguage() { return sourceLanguage; }

    public void setSourceLanguage(String sourceLanguage) { this.sourceLanguage = sourceLanguage; }

    public String getTargetLanguage() { return targetLanguage; }

    public void setTargetLanguage(String targetLanguage) { this.targetLanguage = targetLanguage; }

    public String getOriginalText() { return originalText; }

    public void setOriginalText(String originalText) { this.originalText = originalText; }

    public String getTranslatedText() { return translatedText; }

    public void setTranslatedText(String translatedText) { this.translatedText = translatedText; }

    public String getStatus() { return status; }

    public void setStatus(String status) { this.status = status; }

    public int getPdfType() { return pdfType; }

    public void setPdfType(int pdfType) { this.pdfType = pdfType; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public boolean isFavorite() { return favorite; }

    public void setFavorite(boolean favorite) { this.favorite = favorite; }

    public String getOcrDataJson() { return ocrDataJson; }

    public void setOcrDataJson(String ocrDataJson) { this.ocrDataJson = ocrDataJson; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslationHistoryItem)) return false;
        TranslationHistoryItem that = (TranslationHistoryItem) o;
        // Compares all fourteen fields, null-safe through Objects.equals. Two items with identical
        // text but created a millisecond apart are not equal, because timestamp is part of the
        // comparison.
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
        // Hashes the same fields that equals compares, so equal items hash alike. Changing a field
        // of an item held in a hash set or map changes its hash.
        return Objects.hash(id, fileName, fileType, filePath, resultFilePath, sourceLanguage, targetLanguage,
                originalText, translatedText, status, pdfType, timestamp, favorite, ocrDataJson);
    }
}

/*
 * Stores one detection result taken from an app. A TEXT record holds original and translated text
 * plus their languages, and a SCENE record holds a description and a screenshot path. The
 * constructors stamp the creation time and a matching day string. The two static factories chain
 * through those constructors, then fill only the fields their type uses. The type checks compare
 * against the two constants, so any other value, or a null detectionType, counts as neither type.
 */
package com.pelvalix.translate.google.module.file.database.entities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SmartDetectionRecord {

    public static final String TYPE_SCENE = "SCENE";
    public static final String TYPE_TEXT = "TEXT";

    public long id;

    public String detectionType;

    public String appPackage;

    public String appName;

    public String originalText;

    public String translatedText;

    public String sourceLanguage;

    public String targetLanguage;

    public String sceneDescription;

    public String aiExplanation;

    public String screenshotPath;

    /**
     * Day of createdAt in year-month-day form, set only by the no-arg constructor; setCreatedAt
     * and setDateString each change their own field, so the two values can drift apart.
     */
    public String dateString;

    public long createdAt;

    public boolean isFavorite;

    /**
     * Both createdAt and dateString come from the same currentTimeMillis reading, so the stored
     * day matches the timestamp at construction.
     */
    public SmartDetectionRecord() {
        this.createdAt = System.currentTimeMillis();
        this.dateString = formatDateString(createdAt);
        this.isFavorite = false;
    }

    public SmartDetectionRecord(String detectionType, String appPackage, String appName) {
        // Calling this() first puts the timestamp, day string and false favorite flag in place
        // before the identifying fields are set.
        this();
        this.detectionType = detectionType;
        this.appPackage = appPackage;
        this.appName = appName;
    }

    public static SmartDetectionRecord createTextRecord(String appPackage, String appName,
                                                         String originalText, String translatedText,
                                                         String sourceLanguage, String targetLanguage) {
        // Leaves sceneDescription, screenshotPath and aiExplanation null; aiExplanation must be
        // set separately if it is needed.
        SmartDetectionRecord record = new SmartDetectionRecord(TYPE_TEXT, appPackage, appName);
        record.setOriginalText(originalText);
        record.setTranslatedText(translatedText);
        record.setSourceLanguage(sourceLanguage);
        record.setTargetLanguage(targetLanguage);
        return record;
    }

    public static SmartDetectionRecord createSceneRecord(String appPackage, String appName,
                                                          String sceneDescription, String screenshotPath) {
        // Leaves the text fields, the language fields and aiExplanation null.
        SmartDetectionRecord record = new SmartDetectionRecord(TYPE_SCENE, appPackage, appName);
        record.setSceneDescription(sceneDescription);
        record.setScreenshotPath(screenshotPath);
        return record;
    }

    /**
     * A new SimpleDateFormat is built on each call because that class is not thread-safe. The
     * formatter uses the device's default locale and time zone, so the same timestamp near
     * midnight can give different days on devices in different zones.
     */
    private static String formatDateString(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(String detectionType) {
        this.detectionType = detectionType;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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

    public String getSceneDescription() {
        return sceneDescription;
    }

    public void setSceneDescription(String sceneDescription) {
        this.sceneDescription = sceneDescription;
    }

    public String getAiExplanation() {
        return aiExplanation;
    }

    public void setAiExplanation(String aiExplanation) {
        this.aiExplanation = aiExplanation;
    }

    public String getScreenshotPath() {
        return screenshotPath;
    }

    public void setScreenshotPath(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Putting the constant first in equals makes a null detectionType return false instead of
     * throwing.
     */
    public boolean isTextType() {
        return TYPE_TEXT.equals(detectionType);
    }

    public boolean isSceneType() {
        return TYPE_SCENE.equals(detectionType);
    }

    @Override
    public String toString() {
        // originalText is cut to its first 20 characters and always followed by "...", so a
        // 50-character text shows only characters 0 to 19; the translation, languages and paths
        // are left out.
        return "SmartDetectionRecord{" +
                "id=" + id +
                ", detectionType='" + detectionType + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", appName='" + appName + '\'' +
                ", originalText='" + (originalText != null ? originalText.substring(0, Math.min(20, originalText.length())) : "null") + "...'" +
                ", dateString='" + dateString + '\'' +
                ", createdAt=" + createdAt +
                ", isFavorite=" + isFavorite +
                '}';
    }
}

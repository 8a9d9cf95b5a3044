/*
 * Holds the inputs of one OCR request (source and target country strings, the bitmap, a caller
 * flag, a translation type and an optional type list) plus error state gathered while the request
 * runs. Each constructor sets a different subset of fields, and anything it does not set stays
 * null, false or 0. For example, translateType is 0 unless the six-argument constructor or
 * setTranslateType supplies it. shouldUseComicProcessing combines that type with a caller-supplied
 * flag. noteFailure builds a bounded, insertion-ordered record of failure reasons, which
 * getFailReasons exposes.
 */
package com.mg.translation.ocr.vo;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseOcrVO {

    private String sourceCountry;
    private String toCountry;
    private Bitmap bitmap;
    private boolean fromActivity;
    /**
     * 翻译类型
     * 11=漫画
     */
    private int translateType = 0;

    private List<Integer> typeList;

    /** Comic processing applies when the snapshot flag is set or translateType is 11 (comic). */
    public boolean shouldUseComicProcessing(boolean comicProcessSnapshot) {
        return comicProcessSnapshot || translateType == 11;
    }

    private boolean isHttpError;

    /** Max 8 entries, insertion ordered. */
    private final Map<Integer, String> failReasons = new LinkedHashMap<>();

    /** Records a failure reason (truncated to 60 chars) for the given code, up to 8 entries. */
    public void noteFailure(int httpCode, String reason) {
        // The size check runs before put. While fewer than 8 entries exist, a code already present
        // has its reason overwritten. Once 8 are stored, no call changes the map, not even for an
        // existing code. A null reason is dropped without touching the map.
        if (reason != null && failReasons.size() < 8) {
            // Reasons longer than 60 characters keep only their first 60, so a 75-character
            // message becomes characters 0 to 59 and a 40-character one is stored whole.
            failReasons.put(httpCode, reason.length() > 60 ? reason.substring(0, 60) : reason);
        }
    }

    /** Map of code -> short reason; at most 8 entries. */
    public Map<Integer, String> getFailReasons() {
        // Returns the live map rather than a copy, so a caller holding it sees entries that later
        // noteFailure calls add.
        return failReasons;
    }

    private String languageErrorName;

    public BaseOcrVO(String sourceCountry, String toCountry, Bitmap bitmap, boolean fromActivity, int translateType, String languageErrorName) {
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
        this.bitmap = bitmap;
        this.fromActivity = fromActivity;
        this.translateType = translateType;
        this.languageErrorName = languageErrorName;
    }

    /**
     * Leaves fromActivity false, translateType 0 and languageErrorName null.
     */
    public BaseOcrVO(String sourceCountry, String toCountry, Bitmap bitmap) {
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
        this.bitmap = bitmap;
    }

    /**
     * Like the three-argument form, this leaves translateType 0 and languageErrorName null.
     */
    public BaseOcrVO(String sourceCountry, String toCountry, Bitmap bitmap, boolean fromActivity) {
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
        this.bitmap = bitmap;
        this.fromActivity = fromActivity;
    }

    public BaseOcrVO(){

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getLanguageErrorName() {
        return languageErrorName;
    }

    public String getSourceCountry() {
        return sourceCountry;
    }

    public String getToCountry() {
        return toCountry;
    }

    public boolean isFromActivity() {
        return fromActivity;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFromActivity(boolean fromActivity) {
        this.fromActivity = fromActivity;
    }

    public void setLanguageErrorName(String languageErrorName) {
        this.languageErrorName = languageErrorName;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }


    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public int getTranslateType() {
        return translateType;
    }

    public List<Integer> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    public boolean isHttpError() {
        return isHttpError;
    }

    public void setHttpError(boolean httpError) {
        isHttpError = httpError;
    }
}

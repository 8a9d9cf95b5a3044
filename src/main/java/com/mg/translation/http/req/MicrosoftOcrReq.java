/*
 * Request object extending BaseReq that holds an Android Bitmap, a language string and a
 * detectOrientation flag, which is false until set.
 */
package com.mg.translation.http.req;

import android.graphics.Bitmap;

import com.mg.base.http.req.BaseReq;

public class MicrosoftOcrReq extends BaseReq {
    /**
     * The setter stores the caller's Bitmap reference as given, so recycling that bitmap elsewhere
     * also affects this request.
     */
    private Bitmap image;
    private String language;
    private boolean detectOrientation;

    public Bitmap getImage() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isDetectOrientation() {
        return detectOrientation;
    }

    public void setDetectOrientation(boolean detectOrientation) {
        this.detectOrientation = detectOrientation;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

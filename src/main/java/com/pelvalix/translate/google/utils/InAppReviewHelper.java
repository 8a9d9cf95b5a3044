/*
 * Holds the main activity and its application context for Google Play in-app review, but declares
 * no review logic of its own.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;

import com.pelvalix.translate.google.module.main.MainActivity;

/**
 * Google Play内部评价工具类
 */
public class InAppReviewHelper {

    public final Context appContext;
    public final MainActivity activity;

    public InAppReviewHelper(MainActivity activity) {
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
    }
}

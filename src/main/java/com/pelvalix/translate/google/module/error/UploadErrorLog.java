/*
 * Uploads an error report in the background. uploadError wraps the page and detail in a callable,
 * runs it on RxJava's io scheduler, and passes results and errors to separate consumers. A null
 * context returns without doing anything.
 */
package com.pelvalix.translate.google.module.error;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ErrorLogUploadTask;
import unnamed.ResultLogConsumer;

public class UploadErrorLog {
    public static UploadErrorLog instance;
    public static final Gson gson = new Gson();

    public static void uploadError(Context context, final int page, final String errorDetail) {
        if (context == null) {
            return;
        }
        // The application context is used so the background task does not hold the caller's
        // context, which may be an Activity.
        final Context appContext = context.getApplicationContext();
        Observable.fromCallable(new ErrorLogUploadTask(appContext, page, errorDetail))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new ResultLogConsumer(3),
                        new ResultLogConsumer(4));
    }
}

/*
 * Request manager that hands out GlideRequest builders and makes sure any options it applies are
 * GlideOptions. Its c method builds each GlideRequest directly, and j reaches c with
 * Drawable.class. f and l cast whatever their super methods return.
 */
package com.pelvalix.translate.google.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public final void o(@NonNull RequestOptions options) {
        // A GlideOptions is passed up unchanged. Any other RequestOptions is first run through
        // toGlideOptions on a fresh GlideOptions, so the super o always receives a GlideOptions.
        if (options instanceof GlideOptions) {
            super.o(options);
        } else {
            super.o(new GlideOptions().toGlideOptions(options));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder f() {
        return (GlideRequest) super.f();
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder j() {
        return (GlideRequest) c(Drawable.class);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder l(@Nullable File file) {
        return (GlideRequest) super.l(file);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder c(@NonNull Class resourceClass) {
        // Builds the request from the inherited fields a and b, this manager and the requested
        // class, which is Drawable.class when called from j.
        return new GlideRequest<>(a, this, resourceClass, b);
    }
}

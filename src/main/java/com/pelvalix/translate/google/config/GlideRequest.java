/*
 * Request builder that re-declares the builder and option methods so that each returns a
 * GlideRequest with the same TranscodeType, which keeps chained calls on this type. GlideRequests
 * creates instances through its c method, passing itself as the manager along with the requested
 * resource class. Most methods call a super method or the helper x, u or K and cast the result.
 * Each cast works only if that result is a GlideRequest. The a, clone and d_4 methods call the
 * super D_2 and F_2 instead of their same-named super methods.
 */
package com.pelvalix.translate.google.config;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    @SuppressLint("CheckResult")
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class transcodeClass, @NonNull Context context) {
        // Hands every argument unchanged to the RequestBuilder constructor; this class adds no
        // fields of its own.
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions w() {
        return (GlideRequest<TranscodeType>) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions y(@NonNull BitmapTransformation transformation) {
        // Calls x with true as its second argument instead of a super y, then casts the result.
        return (GlideRequest<TranscodeType>) x(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions v(@NonNull ObjectKey signature) {
        return (GlideRequest<TranscodeType>) super.v(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions g(@NonNull DownsampleStrategy strategy) {
        // Uses this class's own u, with DownsampleStrategy.f as the option key and strategy as its
        // value, so the result passes through two casts.
        return (GlideRequest<TranscodeType>) u(DownsampleStrategy.f, strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions B() {
        return (GlideRequest<TranscodeType>) super.B();
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder C(@Nullable RequestListener requestListener) {
        // Passes the listener to the super C and casts the returned builder back to this type.
        return (GlideRequest<TranscodeType>) super.C(requestListener);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final BaseRequestOptions a(@NonNull BaseRequestOptions requestOptions) {
        // Calls the super D_2 instead of the super a, so a and D_2 give the same result for the
        // same options.
        return (GlideRequest<TranscodeType>) super.D_2(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public final Object clone() {
        // Returns the result of the super F_2, the same call that d_4 and the F_2 override make.
        return (GlideRequest<TranscodeType>) super.F_2();
    }

    @Override
    @CheckResult
    @SuppressLint("CheckResult")
    public final BaseRequestOptions d_4() {
        return (GlideRequest<TranscodeType>) super.F_2();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions e(@NonNull Class clazz) {
        return (GlideRequest<TranscodeType>) super.e(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions f(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.f(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions l() {
        // Sets the inherited field l directly and returns this same builder, without calling the
        // super l.
        l = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions m() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions n() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions o() {
        return (GlideRequest<TranscodeType>) super.o();
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder D_2(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequest<TranscodeType>) super.D_2(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder F_2() {
        return (GlideRequest<TranscodeType>) super.F_2();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions q(int width, int height) {
        return (GlideRequest<TranscodeType>) super.q(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions r() {
        return (GlideRequest<TranscodeType>) super.r();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions u(@NonNull Option option, @NonNull Object value) {
        return (GlideRequest<TranscodeType>) super.u(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder I(@Nullable StandardGifDecoder gzipInputStream) {
        return (GlideRequest<TranscodeType>) K(gzipInputStream);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder J(@Nullable File offset) {
        return (GlideRequest<TranscodeType>) K(offset);
    }
}

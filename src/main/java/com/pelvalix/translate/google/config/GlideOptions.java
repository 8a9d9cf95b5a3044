/*
 * Request options type that re-declares the base option methods so that each returns a
 * GlideOptions, which keeps chained calls on this type. Most methods call the same-named super
 * method, or the helper x or u, and cast the result. Each cast works only if that result is itself
 * a GlideOptions instance. GlideRequests calls toGlideOptions on a fresh instance to turn a plain
 * RequestOptions into this type before applying it. clone returns the result of the super d_4
 * instead of Object.clone.
 */
package com.pelvalix.translate.google.config;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Passes other to the base a, skipping the a override below, and casts the result. For
     * example, GlideRequests calls new GlideOptions().toGlideOptions(options) to get a
     * GlideOptions built from a plain RequestOptions.
     */
    public final GlideOptions toGlideOptions(RequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    // RequestOptions 方法的重写，返回 GlideOptions 以便链式调用

    @NonNull
    @Override
    public final BaseRequestOptions w() {
        return (GlideOptions) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions y(@NonNull BitmapTransformation transformation) {
        // Calls x with true as its second argument instead of a super y, then casts the result.
        return (GlideOptions) x(transformation, true);
    }

    @NonNull
    @Override
    public final BaseRequestOptions v(@NonNull ObjectKey signature) {
        return (GlideOptions) super.v(signature);
    }

    @NonNull
    @Override
    public final BaseRequestOptions g(@NonNull DownsampleStrategy strategy) {
        // Goes through this class's own u, with DownsampleStrategy.f as the option key and the
        // strategy as the value, so the result is cast to GlideOptions twice.
        return (GlideOptions) u(DownsampleStrategy.f, strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions B() {
        return (GlideOptions) super.B();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final BaseRequestOptions a(@NonNull BaseRequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public final Object clone() {
        // Returns the result of the super d_4, the same call the d_4 override below makes, so
        // clone and d_4 return the same kind of object.
        return (GlideOptions) super.d_4();
    }

    @NonNull
    @Override
    public final BaseRequestOptions d_4() {
        return (GlideOptions) super.d_4();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions e(@NonNull Class clazz) {
        return (GlideOptions) super.e(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions f(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions h() {
        Bitmap.CompressFormat encodeFormat = Bitmap.CompressFormat.WEBP;
        return (GlideOptions) super.h();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions i() {
        return (GlideOptions) super.i();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions l() {
        // Sets the inherited field l directly and returns this same instance, without calling the
        // super l.
        l = true;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions m() {
        return (GlideOptions) super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions n() {
        return (GlideOptions) super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions o() {
        return (GlideOptions) super.o();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions q(int width, int height) {
        return (GlideOptions) super.q(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions r() {
        return (GlideOptions) super.r();
    }

    @NonNull
    @Override
    @CheckResult
    public final BaseRequestOptions u(@NonNull Option option, @NonNull Object value) {
        return (GlideOptions) super.u(option, value);
    }
}

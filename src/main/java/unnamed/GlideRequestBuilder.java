/*
 * Typed Glide request builder whose overrides delegate to the base ImageRequestBuilder and cast
 * the result back to this class, so chained calls keep the GlideRequestBuilder type. Each cast
 * succeeds only when the base call returns this instance or another instance of this class;
 * otherwise it throws ClassCastException. The load overloads go through loadModel and transform
 * goes through applyTransform. lock is the one method that changes state itself instead of
 * delegating.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import java.io.File;

public final class GlideRequestBuilder<TranscodeType> extends ImageRequestBuilder {
    @Override
    public final ImageRequestOptions set(ImageOption imageOption, Object obj) {
        return (GlideRequestBuilder) super.set(imageOption, obj);
    }

    @Override
    public final ImageRequestOptions signature(CacheKey cacheKey) {
        return (GlideRequestBuilder) super.signature(cacheKey);
    }

    @Override
    public final ImageRequestOptions skipMemoryCache() {
        return (GlideRequestBuilder) super.skipMemoryCache();
    }

    @Override
    public final ImageRequestOptions transform(ImageTransformation imageTransformation) {
        // transform is routed through applyTransform with true rather than through
        // super.transform.
        return (GlideRequestBuilder) applyTransform(imageTransformation, true);
    }

    @Override
    public final ImageRequestOptions useAnimationPool() {
        return (GlideRequestBuilder) super.useAnimationPool();
    }

    @Override
    public final ImageRequestBuilder addListener(ImageRequestListener imageRequestListener) {
        return (GlideRequestBuilder) super.addListener(imageRequestListener);
    }

    @Override
    public final ImageRequestBuilder apply(ImageRequestOptions imageRequestOptions) {
        return (GlideRequestBuilder) super.apply(imageRequestOptions);
    }

    @Override
    public final ImageRequestBuilder copy() {
        return (GlideRequestBuilder) super.copy();
    }

    /**
     * The three load overloads differ only in the model type; each hands it to loadModel and casts
     * the builder back.
     */
    @Override
    public final ImageRequestBuilder load(ImageModel imageModel) {
        return (GlideRequestBuilder) loadModel(imageModel);
    }

    @Override
    public final ImageRequestBuilder load(File file) {
        return (GlideRequestBuilder) loadModel(file);
    }

    @Override
    public final ImageRequestBuilder load(String str) {
        return (GlideRequestBuilder) loadModel(str);
    }

    /**
     * Typed as options, but it takes the same super.apply path as apply.
     */
    @Override
    public final ImageRequestOptions applyOptions(ImageRequestOptions imageRequestOptions) {
        return (GlideRequestBuilder) super.apply(imageRequestOptions);
    }

    /**
     * clone is answered by super.copy() rather than Object.clone, so clone, copy and copyOptions
     * share one path.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.copy();
    }

    @Override
    public final ImageRequestOptions centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public final ImageRequestOptions copyOptions() {
        return (GlideRequestBuilder) super.copy();
    }

    @Override
    public final ImageRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public final ImageRequestOptions diskCacheStrategy(DiskCachePolicy diskCachePolicy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCachePolicy);
    }

    @Override
    public final ImageRequestOptions downsample(DownsamplePolicy downsamplePolicy) {
        return (GlideRequestBuilder) super.downsample(downsamplePolicy);
    }

    @Override
    public final ImageRequestOptions error(ColorDrawable colorDrawable) {
        return (GlideRequestBuilder) super.error(colorDrawable);
    }

    @Override
    public final ImageRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public final ImageRequestOptions lock() {
        // Marks this builder locked in place and returns the same instance, not a copy, so the
        // caller's reference and the result are one object.
        this.isLocked = true;
        return this;
    }

    @Override
    public final ImageRequestOptions optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final ImageRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final ImageRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final ImageRequestOptions override(int i, int i2) {
        return (GlideRequestBuilder) super.override(i, i2);
    }

    @Override
    public final ImageRequestOptions placeholder(ColorDrawable colorDrawable) {
        return (GlideRequestBuilder) super.placeholder(colorDrawable);
    }

    @Override
    public final ImageRequestOptions onlyRetrieveFromCache() {
        return (GlideRequestBuilder) super.onlyRetrieveFromCache();
    }

    /**
     * Holds no state of its own; all four arguments go to the base constructor, which the
     * overrides above rely on.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, ImageRequestManager imageRequestManager, Class cls, Context context) {
        super(glide, imageRequestManager, cls, context);
    }
}

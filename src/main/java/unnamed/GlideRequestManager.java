/*
 * Request manager whose request builders all produce AppImageRequest and whose applied options are
 * always an AppImageOptions. requestAs builds the AppImageRequest directly, while the other
 * builders delegate to the base class and cast its result.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class GlideRequestManager extends ImageRequestManager {
    public GlideRequestManager(com.bumptech.glide.a glide, ChangeObserver2 changeObserver2, RequestTreeNode treeNode, Context context) {
        super(glide, changeObserver2, treeNode, context);
    }

    @Override
    public final ImageRequestBuilder requestAs(Class cls) {
        // The request gets this manager and its context, so it belongs to this manager.
        return new AppImageRequest<>(this.glide, this, cls, this.context);
    }

    @Override
    public final ImageRequestBuilder newDefaultRequest() {
        return (AppImageRequest) super.newDefaultRequest();
    }

    @Override
    public final ImageRequestBuilder asDrawable() {
        return (AppImageRequest) requestAs(Drawable.class);
    }

    @Override
    public final ImageRequestBuilder load(File file) {
        return (AppImageRequest) super.load(file);
    }

    @Override
    public final ImageRequestBuilder load(String str) {
        return (AppImageRequest) super.load(str);
    }

    @Override
    public final void applyOptions(ImageRequestOptions options) {
        if (options instanceof AppImageOptions) {
            super.applyOptions(options);
        } else {
            // Any other options type is copied into a new AppImageOptions through applyFrom. The
            // caller's object is never passed to the base.
            super.applyOptions(new AppImageOptions().applyFrom(options));
        }
    }
}

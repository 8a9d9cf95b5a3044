/*
 * Deprecated hook that adjusts a Glide builder's options for a context and can be released.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface GlideConfigModule {
    void applyOptions(Context context, com.bumptech.glide.b builder);

    void release();
}

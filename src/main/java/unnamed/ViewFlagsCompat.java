/*
 * Sets a view's transition visibility. On API 28 it writes the visibility bits of View's private
 * mViewFlags field through reflection, looking up the field once and caching it. On other versions
 * it calls Api24Impl until that call fails with NoSuchMethodError, after which it does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class ViewFlagsCompat extends ViewUtilsBase {
    public static boolean useFallback = true;

    public void setViewVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 the visibility bits of View.mViewFlags are written via reflection
            if (!ViewAlphaCompat.initialized) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    ViewAlphaCompat.alphaField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                // Marked initialized even when the lookup failed, so a missing field is never
                // looked up again, and later calls return without effect.
                ViewAlphaCompat.initialized = true;
            }
            Field field = ViewAlphaCompat.alphaField;
            if (field != null) {
                try {
                    int flags = field.getInt(view);
                    // Clears bits 4 and 8 (-13 is ~12), then ORs in the new visibility. For
                    // example, flags 8 with visibility 4 gives 4.
                    ViewAlphaCompat.alphaField.setInt(view, (flags & (-13)) | visibility);
                    return;
                } catch (IllegalAccessException ignored) {
                    return;
                }
            }
            return;
        }
        if (useFallback) {
            try {
                Api24Impl.setFlags(view, visibility);
                return;
            } catch (NoSuchMethodError ignored) {
                // Switched off for good after the first NoSuchMethodError, so later calls on
                // non-28 versions do nothing.
                useFallback = false;
                return;
            }
        }
    }

    public static final class Api24Impl {
        public static void setFlags(View view, int visibility) {
            ViewTransitions.setTransitionVisibility(visibility, view);
        }
    }
}

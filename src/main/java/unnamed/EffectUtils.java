/*
 * Thin static factories for two Android platform objects: a blur RenderEffect whose edges are
 * mirrored, and a ContentInfo.Builder for the given clip data and source.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.ContentInfo;

public final class EffectUtils {
    static public RenderEffect createBlurEffect(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }

    static public ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}

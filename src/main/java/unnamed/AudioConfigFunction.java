/*
 * A Kotlin Function2 that unboxes two Integer arguments and passes them, after the configValue
 * fixed at construction, to AudioConfigUtil.b, returning its result unchanged.
 */
package unnamed;

import androidx.camera.video.internal.config.AudioConfigUtil;

import kotlin.jvm.functions.Function2;

public final class AudioConfigFunction implements Function2 {
    public final int configValue;

    public AudioConfigFunction(int i) {
        this.configValue = i;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        int intValue = ((Integer) obj).intValue();
        int otherValue = ((Integer) other).intValue();
        return AudioConfigUtil.b(this.configValue, intValue, otherValue);
    }
}

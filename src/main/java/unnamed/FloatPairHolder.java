/*
 * Immutable holder for two float pairs, scale and offset. DEFAULT, built in the static
 * initializer, has scale (0, 0) and offset (1, 1).
 */
package unnamed;

import androidx.core.util.Pair;

public final class FloatPairHolder {
    public static final FloatPairHolder DEFAULT;
    public final Pair<Float, Float> scale;
    public final Pair<Float, Float> offset;

    public FloatPairHolder(Pair<Float, Float> pair, Pair<Float, Float> pair2) {
        this.scale = pair;
        this.offset = pair2;
    }

    static {
        Pair.create(Float.valueOf(0.0f), Float.valueOf(0.0f));
        Pair.create(Float.valueOf(1.0f), Float.valueOf(1.0f));
        DEFAULT = new FloatPairHolder(Pair.create(Float.valueOf(0.0f), Float.valueOf(0.0f)), Pair.create(Float.valueOf(1.0f), Float.valueOf(1.0f)));
    }
}

/*
 * Blends two packed ARGB Integer colors for property animations. Each channel is unpacked to the
 * range 0..1, and red, green and blue are raised to the power 2.2. All four channels are then
 * mixed by the fraction through MiscFactories.lerp. The color channels go back through the power
 * 1/2.2 (0.4545…) before being rounded and repacked, and INSTANCE is one shared, stateless
 * evaluator.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbColorEvaluator implements TypeEvaluator {
    public static final ArgbColorEvaluator INSTANCE = new ArgbColorEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2), alpha linearly.
    public static Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        int startColor = startValue;
        float startA = (startColor >> 24 & 0xff) / 255.0F;
        int endColor = endValue;
        float startR = (float) Math.pow((startColor >> 16 & 0xff) / 255.0F, 2.2);
        float startG = (float) Math.pow((startColor >> 8 & 0xff) / 255.0F, 2.2);
        float startB = (float) Math.pow((startColor & 0xff) / 255.0F, 2.2);
        float endR = (float) Math.pow((endColor >> 16 & 0xff) / 255.0F, 2.2);
        float endG = (float) Math.pow((endColor >> 8 & 0xff) / 255.0F, 2.2);
        float endB = (float) Math.pow((endColor & 0xff) / 255.0F, 2.2);
        float a = MiscFactories.lerp((endColor >> 24 & 0xff) / 255.0F, startA, fraction, startA);
        float r = MiscFactories.lerp(endR, startR, fraction, startR);
        float g = MiscFactories.lerp(endG, startG, fraction, startG);
        float b = MiscFactories.lerp(endB, startB, fraction, startB);
        // Example: a mixed linear value of 0.5 becomes 0.5^0.4545 ≈ 0.73, and times 255 that is
        // about 186, so a black-to-white midpoint comes out lighter than a plain byte average of
        // 128.
        float red = (float) Math.pow(r, 0.45454545454545453) * 255.0F;
        float green = (float) Math.pow(g, 0.45454545454545453) * 255.0F;
        float blue = (float) Math.pow(b, 0.45454545454545453) * 255.0F;
        // Shifting alpha into the top byte makes the int negative for alpha above 127, and the OR
        // with the other channels still yields the correct packed color.
        int alphaBits = Math.round(a * 255.0F) << 24;
        int argb = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | argb;
    }

    @Override
    public final Object evaluate(float fraction, Object obj, Object obj2) {
        // The casts require Integer start and end values; any other boxed type fails with
        // ClassCastException.
        return evaluateArgb(fraction, (Integer) obj, (Integer) obj2);
    }
}

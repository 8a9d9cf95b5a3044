/*
 * Exposes one property of a conditional-formatting color gradient as a Supplier: selector 0 gives
 * the clamp-to-curve flag, 1 the applies-to-background flag, 2 the thresholds, and any other
 * value, negatives included, the colors.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;

public final class ColorGradientSupplier implements Supplier {
    public final int kind;
    public final ColorGradientFormatting formatting;

    public ColorGradientSupplier(ColorGradientFormatting colorGradientFormatting, int i) {
        this.kind = i;
        this.formatting = colorGradientFormatting;
    }

    @Override
    public final Object get() {
        // Only the two flag cases reach the boxing at the end; the thresholds and colors cases
        // return directly whatever the formatting object returns.
        boolean isClampToCurve;
        int i = this.kind;
        ColorGradientFormatting colorGradientFormatting = this.formatting;
        switch (i) {
            case 0:
                isClampToCurve = colorGradientFormatting.isClampToCurve();
                break;
            case 1:
                isClampToCurve = colorGradientFormatting.isAppliesToBackground();
                break;
            case 2:
                return colorGradientFormatting.getThresholds();
            default:
                return colorGradientFormatting.getColors();
        }
        return Boolean.valueOf(isClampToCurve);
    }
}

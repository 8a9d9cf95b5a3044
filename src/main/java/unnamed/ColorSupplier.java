/*
 * Supplies one colour of a slide colour-scheme record as a boxed Integer RGB value, using a
 * selector fixed at construction to pick one of eight getters. The record is read again on every
 * get call and nothing is cached.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ColorSchemeAtom;

public final class ColorSupplier implements Supplier {
    public final int selector;
    public final ColorSchemeAtom target;

    public ColorSupplier(ColorSchemeAtom colorSchemeAtom, int i) {
        this.selector = i;
        this.target = colorSchemeAtom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ColorSchemeAtom colorSchemeAtom = this.target;
        // Selectors 0 to 6 give, in order: background, text and lines, shadows, title text, fills,
        // accent, and accent with hyperlink. Any other value gives accent with followed hyperlink.
        // For example, selector 3 returns the title text colour.
        switch (this.selector) {
            case 0:
                return Integer.valueOf(colorSchemeAtom.getBackgroundColourRGB());
            case 1:
                return Integer.valueOf(colorSchemeAtom.getTextAndLinesColourRGB());
            case 2:
                return Integer.valueOf(colorSchemeAtom.getShadowsColourRGB());
            case 3:
                return Integer.valueOf(colorSchemeAtom.getTitleTextColourRGB());
            case 4:
                return Integer.valueOf(colorSchemeAtom.getFillsColourRGB());
            case 5:
                return Integer.valueOf(colorSchemeAtom.getAccentColourRGB());
            case 6:
                return Integer.valueOf(colorSchemeAtom.getAccentAndHyperlinkColourRGB());
            default:
                return Integer.valueOf(colorSchemeAtom.getAccentAndFollowingHyperlinkColourRGB());
        }
    }
}

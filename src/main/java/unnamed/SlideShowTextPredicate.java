/*
 * Bundles a text value and two Boolean flags into a Predicate that passes each tested object to
 * one of two static SlideShowExtractor checks, chosen by the selector.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.sl.extractor.SlideShowExtractor;

public final class SlideShowTextPredicate implements Predicate {
    public final int index;
    public final String text;
    public final Boolean flagA;
    public final Boolean flagB;

    /**
     * The argument order differs from the field order: the first Boolean becomes flagA, the
     * selector comes next, then flagB, and the string comes last.
     */
    public SlideShowTextPredicate(Boolean bool, int i, Boolean bool2, String str) {
        this.index = i;
        this.text = str;
        this.flagA = bool;
        this.flagB = bool2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.index) {
            case 0:
                return SlideShowExtractor.x(this.text, this.flagA, this.flagB, obj);
            default:
                return SlideShowExtractor.E(this.text, this.flagA, this.flagB, obj);
        }
    }
}

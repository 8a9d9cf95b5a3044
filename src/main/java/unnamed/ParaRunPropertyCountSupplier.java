/*
 * Reports how many entries one run-property list of a captured CTParaRPrImpl currently holds,
 * boxed as Integer; the kind fixed at construction picks one of thirty lists, and each get() call
 * reads the size again, so later additions or removals show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Supplies the size of one run property array, selected by {@code kind}.
 */
public final class ParaRunPropertyCountSupplier implements Supplier {
    public final int kind;
    public final CTParaRPrImpl impl;
    public ParaRunPropertyCountSupplier(CTParaRPrImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }



    @Override
    public final Object get() {
        // Both values come from final fields, so the list a given instance reports on never
        // changes.
        int kind = this.kind;
        CTParaRPrImpl impl = this.impl;
        // Kinds 0 to 28 each name one list; for example kind 5 reports the i list size and kind 19
        // the b list size, while any other kind, such as 29 or -1, reports the lang list size.
        switch (kind) {
            case 0:
                // A count of 0 means no such child element is present, since each list holds the
                // repeated occurrences of one element.
                return Integer.valueOf(impl.sizeOfDstrikeArray());

            case 1:
                return Integer.valueOf(impl.sizeOfShadowArray());

            case 2:
                return Integer.valueOf(impl.sizeOfCapsArray());

            case 3:
                return Integer.valueOf(impl.sizeOfSmallCapsArray());

            case 4:
                return Integer.valueOf(impl.sizeOfPositionArray());

            case 5:
                return Integer.valueOf(impl.sizeOfIArray());

            case 6:
                return Integer.valueOf(impl.sizeOfOutlineArray());

            case 7:
                return Integer.valueOf(impl.sizeOfRtlArray());

            case 8:
                return Integer.valueOf(impl.sizeOfSzCsArray());

            case 9:
                return Integer.valueOf(impl.sizeOfWebHiddenArray());

            case 10:
                return Integer.valueOf(impl.sizeOfICsArray());

            case 11:
                return Integer.valueOf(impl.sizeOfOMathArray());

            case 12:
                return Integer.valueOf(impl.sizeOfCsArray());

            case 13:
                return Integer.valueOf(impl.sizeOfNoProofArray());

            case 14:
                return Integer.valueOf(impl.sizeOfHighlightArray());

            case 15:
                return Integer.valueOf(impl.sizeOfKernArray());

            case 16:
                return Integer.valueOf(impl.sizeOfBdrArray());

            case 17:
                return Integer.valueOf(impl.sizeOfFitTextArray());

            case 18:
                return Integer.valueOf(impl.sizeOfBCsArray());

            case 19:
                return Integer.valueOf(impl.sizeOfBArray());

            case 20:
                return Integer.valueOf(impl.sizeOfEffectArray());

            case 21:
                return Integer.valueOf(impl.sizeOfWArray());

            case 22:
                return Integer.valueOf(impl.sizeOfRStyleArray());

            case 23:
                return Integer.valueOf(impl.sizeOfEmbossArray());

            case 24:
                return Integer.valueOf(impl.sizeOfImprintArray());

            case 25:
                return Integer.valueOf(impl.sizeOfEastAsianLayoutArray());

            case 26:
                return Integer.valueOf(impl.sizeOfColorArray());

            case 27:
                return Integer.valueOf(impl.sizeOfSzArray());

            case 28:
                return Integer.valueOf(impl.sizeOfUArray());

            default:
                // Any kind outside 0 to 28 lands here, so an out-of-range kind yields the lang
                // count rather than an exception.
                return Integer.valueOf(impl.sizeOfLangArray());
        }
    }
}

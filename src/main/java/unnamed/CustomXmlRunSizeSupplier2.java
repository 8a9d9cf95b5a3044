/*
 * Reports, as a boxed Integer, how many children of one kind a custom XML run element holds. The
 * kind is fixed by the selector passed at construction, so each instance answers one count and
 * reads it again on every get call rather than caching it. Selectors 0 to 28 each map to one child
 * array, and any other value, including negatives, counts OMath children.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizeSupplier2 implements Supplier {
    /**
     * Chooses which child array to count; see the switch in get for the mapping, for example 3
     * counts r children and 8 counts fldSimple children.
     */
    public final int selector;
    /**
     * The run element is read on each call, so counts reflect any children added or removed since
     * construction.
     */
    public final CTCustomXmlRunImpl run;

    public CustomXmlRunSizeSupplier2(CTCustomXmlRunImpl cTCustomXmlRunImpl, int i) {
        this.selector = i;
        this.run = cTCustomXmlRunImpl;
    }

    @Override
    public final Object get() {
        // Receives the count from whichever branch runs; despite its name it is not limited to
        // fldSimple children.
        int sizeOfFldSimpleArray;
        // Each branch makes a single size query and then breaks out, so only one array is measured
        // per call.
        switch (this.selector) {
            case 0:
                sizeOfFldSimpleArray = this.run.sizeOfCommentRangeEndArray();
                break;
            case 1:
                sizeOfFldSimpleArray = this.run.sizeOfPermEndArray();
                break;
            case 2:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 3:
                // For example, a run with two r children and selector 3 returns Integer 2.
                sizeOfFldSimpleArray = this.run.sizeOfRArray();
                break;
            case 4:
                sizeOfFldSimpleArray = this.run.sizeOfSdtArray();
                break;
            case 5:
                sizeOfFldSimpleArray = this.run.sizeOfDelArray();
                break;
            case 6:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 7:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlArray();
                break;
            case 8:
                sizeOfFldSimpleArray = this.run.sizeOfFldSimpleArray();
                break;
            case 9:
                sizeOfFldSimpleArray = this.run.sizeOfCommentRangeStartArray();
                break;
            case 10:
                sizeOfFldSimpleArray = this.run.sizeOfBookmarkEndArray();
                break;
            case 11:
                sizeOfFldSimpleArray = this.run.sizeOfBdoArray();
                break;
            case 12:
                sizeOfFldSimpleArray = this.run.sizeOfMoveFromArray();
                break;
            case 13:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 14:
                sizeOfFldSimpleArray = this.run.sizeOfMoveFromRangeStartArray();
                break;
            case 15:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 16:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 17:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 18:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 19:
                sizeOfFldSimpleArray = this.run.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 20:
                sizeOfFldSimpleArray = this.run.sizeOfHyperlinkArray();
                break;
            case 21:
                sizeOfFldSimpleArray = this.run.sizeOfPermStartArray();
                break;
            case 22:
                sizeOfFldSimpleArray = this.run.sizeOfProofErrArray();
                break;
            case 23:
                sizeOfFldSimpleArray = this.run.sizeOfSmartTagArray();
                break;
            case 24:
                sizeOfFldSimpleArray = this.run.sizeOfDirArray();
                break;
            case 25:
                sizeOfFldSimpleArray = this.run.sizeOfMoveToArray();
                break;
            case 26:
                sizeOfFldSimpleArray = this.run.sizeOfMoveToRangeEndArray();
                break;
            case 27:
                sizeOfFldSimpleArray = this.run.sizeOfBookmarkStartArray();
                break;
            case 28:
                sizeOfFldSimpleArray = this.run.sizeOfInsArray();
                break;
            // Reached for 29, for values above it and for negative selectors; all of them count
            // OMath children.
            default:
                sizeOfFldSimpleArray = this.run.sizeOfOMathArray();
                break;
        }
        // Boxing happens here so that one return serves all branches; an empty array gives 0.
        return Integer.valueOf(sizeOfFldSimpleArray);
    }
}

/*
 * Reports how many child elements of one kind a Word paragraph element holds, with the kind chosen
 * by a fixed integer code. A caller builds one instance per element kind, passing the paragraph
 * and the code, then calls get() to read the count. Nothing is cached, so each call reflects the
 * paragraph as it is at that moment. The int from the paragraph's sizeOf...Array method is boxed
 * to Integer because Supplier returns an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class CTPCountSupplier implements Supplier {
    /**
     * Paragraph whose element counts are read; it is never reassigned, so every get() call queries
     * the same paragraph.
     */
    public final CTPImpl paragraph;
    /**
     * Selects which element list is counted: 0 through 28 map to specific lists, and any other
     * value, negatives included, counts OMath elements.
     */
    public final int mode;

    /**
     * Dispatches on mode and returns the chosen count boxed as Integer; for example mode 17
     * returns the number of hyperlink children, and once another hyperlink is added a later call
     * returns one more.
     */
    public final Object get() {
        switch (this.mode) {
            case 1: {
                return this.paragraph.sizeOfMoveToRangeStartArray();
            }
            case 2: {
                return this.paragraph.sizeOfCustomXmlInsRangeStartArray();
            }
            case 3: {
                return this.paragraph.sizeOfCustomXmlDelRangeStartArray();
            }
            case 4: {
                return this.paragraph.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 5: {
                return this.paragraph.sizeOfSdtArray();
            }
            case 6: {
                return this.paragraph.sizeOfBdoArray();
            }
            case 7: {
                return this.paragraph.sizeOfDirArray();
            }
            case 8: {
                return this.paragraph.sizeOfMoveFromArray();
            }
            case 9: {
                return this.paragraph.sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 10: {
                return this.paragraph.sizeOfCommentRangeStartArray();
            }
            case 11: {
                return this.paragraph.sizeOfCustomXmlDelRangeEndArray();
            }
            case 12: {
                return this.paragraph.sizeOfSmartTagArray();
            }
            case 13: {
                return this.paragraph.sizeOfMoveToArray();
            }
            case 14: {
                return this.paragraph.sizeOfMoveFromRangeEndArray();
            }
            case 15: {
                return this.paragraph.sizeOfFldSimpleArray();
            }
            case 16: {
                return this.paragraph.sizeOfInsArray();
            }
            case 17: {
                return this.paragraph.sizeOfHyperlinkArray();
            }
            case 18: {
                return this.paragraph.sizeOfSubDocArray();
            }
            case 19: {
                return this.paragraph.sizeOfMoveFromRangeStartArray();
            }
            case 20: {
                return this.paragraph.sizeOfCustomXmlArray();
            }
            case 21: {
                return this.paragraph.sizeOfCustomXmlInsRangeEndArray();
            }
            case 22: {
                return this.paragraph.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 23: {
                return this.paragraph.sizeOfOMathParaArray();
            }
            case 24: {
                return this.paragraph.sizeOfPermEndArray();
            }
            case 25: {
                return this.paragraph.sizeOfCommentRangeEndArray();
            }
            case 26: {
                return this.paragraph.sizeOfBookmarkStartArray();
            }
            case 27: {
                return this.paragraph.sizeOfMoveToRangeEndArray();
            }
            case 28: {
                return this.paragraph.sizeOfPermStartArray();
            }
            // Code 0 is listed last but still matches only mode 0.
            case 0: {
                return this.paragraph.sizeOfBookmarkEndArray();
            }
        }
        // Reached for every mode outside 0 to 28, such as 29 or -1, so an unexpected code yields
        // the OMath count instead of failing.
        return this.paragraph.sizeOfOMathArray();
    }

    /**
     * Stores the pair as given; a null paragraph is not caught here and only fails when get()
     * dereferences it.
     */
    public CTPCountSupplier(CTPImpl cTPImpl, int mode) {
        this.mode = mode;
        this.paragraph = cTPImpl;
    }
}

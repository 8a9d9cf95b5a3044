/*
 * Wraps a CTBodyImpl and a kind as a raw Supplier whose get returns how many children of one
 * repeated element type the body holds, boxed as an Integer. Kinds 0 to 28 each pick one counter,
 * and any other value, including negatives, reads the move-from range end count. Nothing is
 * cached, so every get reflects the body's contents at that moment.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyArraySizeSupplier implements Supplier {
    /**
     * Fixed at construction; together with body it decides which count every get call returns.
     */
    public final int kind;
    public final CTBodyImpl body;
    public BodyArraySizeSupplier(CTBodyImpl body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object get() {
        // The sizeOf call yields an int that autoboxing turns into an Integer for the Object
        // return; for example, kind 8 on a body holding three paragraphs returns 3.
        return switch (kind) {
            case 0 -> body.sizeOfCommentRangeEndArray();
            case 1 -> body.sizeOfCustomXmlInsRangeStartArray();
            case 2 -> body.sizeOfCustomXmlMoveToRangeEndArray();
            case 3 -> body.sizeOfCustomXmlDelRangeStartArray();
            case 4 -> body.sizeOfOMathParaArray();
            case 5 -> body.sizeOfMoveFromArray();
            case 6 -> body.sizeOfCommentRangeStartArray();
            case 7 -> body.sizeOfProofErrArray();
            case 8 -> body.sizeOfPArray();
            case 9 -> body.sizeOfMoveFromRangeStartArray();
            case 10 -> body.sizeOfSdtArray();
            case 11 -> body.sizeOfDelArray();
            case 12 -> body.sizeOfPermEndArray();
            case 13 -> body.sizeOfOMathArray();
            case 14 -> body.sizeOfBookmarkStartArray();
            case 15 -> body.sizeOfBookmarkEndArray();
            case 16 -> body.sizeOfTblArray();
            case 17 -> body.sizeOfCustomXmlDelRangeEndArray();
            case 18 -> body.sizeOfCustomXmlMoveFromRangeStartArray();
            case 19 -> body.sizeOfPermStartArray();
            case 20 -> body.sizeOfAltChunkArray();
            case 21 -> body.sizeOfInsArray();
            case 22 -> body.sizeOfCustomXmlMoveFromRangeEndArray();
            case 23 -> body.sizeOfCustomXmlInsRangeEndArray();
            case 24 -> body.sizeOfMoveToRangeEndArray();
            case 25 -> body.sizeOfMoveToRangeStartArray();
            case 26 -> body.sizeOfCustomXmlArray();
            case 27 -> body.sizeOfMoveToArray();
            case 28 -> body.sizeOfCustomXmlMoveToRangeStartArray();
            // Every kind not listed above lands here, so a mistyped kind silently returns this
            // count instead of failing.
            default -> body.sizeOfMoveFromRangeEndArray();
        };
    }
}

/*
 * Supplier that reports how many children of one element type a CTOMathImpl node holds. Kind
 * chooses the type: values 0 to 28 each map to one list, and any other value counts move-to range
 * starts. Each get call reads the count from the node again, so the result reflects the node at
 * call time, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathSizeSupplier implements Supplier {
    public final int kind;
    public final CTOMathImpl math;
    /**
     * kind is not range-checked, so any number outside 0 to 28 silently selects the default case.
     */
    public OMathSizeSupplier(CTOMathImpl math,int kind) {
       this.kind=kind;
       this.math=math;
    }

    @Override
    public final Object get() {
       // Each size method returns an int, which is boxed to Integer because this raw Supplier's
       // get returns Object. Callers must cast the result back.
       switch (this.kind) {
          case 0:
             return this.math.sizeOfFldSimpleArray();
          case 1:
             return this.math.sizeOfPhantArray();
          case 2:
             return this.math.sizeOfMArray();
          case 3:
             return this.math.sizeOfMoveToArray();
          case 4:
             return this.math.sizeOfCommentRangeEndArray();
          case 5:
             return this.math.sizeOfCustomXmlInsRangeEndArray();
          case 6:
             return this.math.sizeOfOMathParaArray();
          case 7:
             return this.math.sizeOfBoxArray();
          case 8:
             return this.math.sizeOfInsArray();
          case 9:
             return this.math.sizeOfProofErrArray();
          case 10:
             return this.math.sizeOfRadArray();
          case 11:
             return this.math.sizeOfBookmarkStartArray();
          case 12:
             return this.math.sizeOfBookmarkEndArray();
          case 13:
             return this.math.sizeOfMoveFromRangeEndArray();
          case 14:
             return this.math.sizeOfMoveFromRangeStartArray();
          case 15:
             return this.math.sizeOfNaryArray();
          case 16:
             return this.math.sizeOfSdtArray();
          case 17:
             return this.math.sizeOfCommentRangeStartArray();
          case 18:
             return this.math.sizeOfBarArray();
          case 19:
             return this.math.sizeOfLimLowArray();
          case 20:
             return this.math.sizeOfFArray();
          case 21:
             return this.math.sizeOfHyperlinkArray();
          case 22:
             return this.math.sizeOfSSubSupArray();
          case 23:
             return this.math.sizeOfRArray();
          case 24:
             return this.math.sizeOfSmartTagArray();
          case 25:
             return this.math.sizeOfCustomXmlMoveFromRangeStartArray();
          case 26:
             return this.math.sizeOfPermStartArray();
          case 27:
             return this.math.sizeOfOMathArray();
          case 28:
             return this.math.sizeOfSPreArray();
          default:
             // Example: kind 29 and kind -1 both reach this case and return the number of
             // moveToRangeStart children.
             return this.math.sizeOfMoveToRangeStartArray();
       }
    }
}

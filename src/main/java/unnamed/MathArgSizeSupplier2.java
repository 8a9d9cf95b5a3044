/*
 * Reports the current length of one of a math argument element's repeated child lists as a
 * Supplier. The list is chosen by the selector fixed at construction. Each get() asks the element
 * again, so the count follows later inserts and removals. The int result is boxed to Integer, so
 * an empty list gives 0.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier2 implements Supplier {
  /**
   * 0 through 28 pick named lists. Every other value, negatives included, reports the smart tag
   * list size.
   */
  public final int selector;
  public final CTOMathArgImpl target;

  public MathArgSizeSupplier2(CTOMathArgImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

  @Override
  public final Object get() {
      // Neighbouring numbers do not map to related lists. For example, 13 counts accent entries,
      // 20 counts bar entries and 16 counts hyperlinks. Match each selector against this switch
      // rather than guessing from its order.
      switch(this.selector) {
      case 0:
         return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
      case 1:
         return this.target.sizeOfDArray();
      case 2:
         return this.target.sizeOfOMathParaArray();
      case 3:
         return this.target.sizeOfBookmarkStartArray();
      case 4:
         return this.target.sizeOfFuncArray();
      case 5:
         return this.target.sizeOfMoveFromRangeStartArray();
      case 6:
         return this.target.sizeOfRadArray();
      case 7:
         return this.target.sizeOfMoveFromRangeEndArray();
      case 8:
         return this.target.sizeOfNaryArray();
      case 9:
         return this.target.sizeOfDelArray();
      case 10:
         return this.target.sizeOfFArray();
      case 11:
         return this.target.sizeOfBookmarkEndArray();
      case 12:
         return this.target.sizeOfMoveToRangeStartArray();
      case 13:
         return this.target.sizeOfAccArray();
      case 14:
         return this.target.sizeOfCustomXmlInsRangeEndArray();
      case 15:
         return this.target.sizeOfCustomXmlMoveToRangeEndArray();
      case 16:
         return this.target.sizeOfHyperlinkArray();
      case 17:
         return this.target.sizeOfGroupChrArray();
      case 18:
         return this.target.sizeOfMoveToRangeEndArray();
      case 19:
         return this.target.sizeOfCustomXmlDelRangeStartArray();
      case 20:
         return this.target.sizeOfBarArray();
      case 21:
         return this.target.sizeOfCommentRangeStartArray();
      case 22:
         return this.target.sizeOfCustomXmlMoveToRangeStartArray();
      case 23:
         return this.target.sizeOfCustomXmlDelRangeEndArray();
      case 24:
         return this.target.sizeOfSdtArray();
      case 25:
         return this.target.sizeOfSPreArray();
      case 26:
         return this.target.sizeOfInsArray();
      case 27:
         return this.target.sizeOfMoveFromArray();
      case 28:
         return this.target.sizeOfFldSimpleArray();
      default:
         return this.target.sizeOfSmartTagArray();
      }
   }
}

/*
 * Exposes one property of a spreadsheet extended-format record as a Supplier. The getter it calls
 * is picked by the selector given at construction. Each get() reads the record at call time, so
 * later changes to the same record object show up on the next call. Primitive results are boxed,
 * because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExtendedFormatRecord;

public final class ExtendedFormatGetter implements Supplier {
  /**
   * Values 0 through 28 pick a named getter. Every other value, negatives included, reads the left
   * border palette index.
   */
  public final int selector;
  public final ExtendedFormatRecord record;

  public ExtendedFormatGetter(ExtendedFormatRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

  @Override
  public final Object get() {
      // The numbering does not follow the record's field order. For example, 1 reads the right
      // border palette index, while the left one sits on the default branch. Callers must
      // therefore pass exactly the number listed here.
      switch(this.selector) {
      case 0:
         return this.record.getXFType();
      case 1:
         return this.record.getRightBorderPaletteIdx();
      case 2:
         return this.record.getFontIndex();
      case 3:
         return this.record.getDiag();
      case 4:
         return this.record.getAdtlPaletteOptions();
      case 5:
         return this.record.getTopBorderPaletteIdx();
      case 6:
         return this.record.getBottomBorderPaletteIdx();
      case 7:
         return this.record.getAdtlDiag();
      case 8:
         return this.record.getAdtlDiagLineStyle();
      case 9:
         return this.record.getAdtlFillPattern();
      case 10:
         return this.record.getFillPaletteOptions();
      case 11:
         return this.record.getIndent();
      case 12:
         return this.record.getFillForeground();
      case 13:
         return this.record.getFillBackground();
      case 14:
         return this.record.getFormatIndex();
      case 15:
         return this.record.getCellOptions();
      case 16:
         return this.record.getParentIndex();
      case 17:
         return this.record.getAlignmentOptions();
      case 18:
         return this.record.getAlignment();
      case 19:
         return this.record.getVerticalAlignment();
      case 20:
         return this.record.getRotation();
      case 21:
         return this.record.getIndentionOptions();
      case 22:
         return this.record.getReadingOrder();
      case 23:
         return this.record.getBorderOptions();
      case 24:
         return this.record.getBorderLeft();
      case 25:
         return this.record.getBorderRight();
      case 26:
         return this.record.getBorderTop();
      case 27:
         return this.record.getBorderBottom();
      case 28:
         return this.record.getPaletteOptions();
      default:
         return this.record.getLeftBorderPaletteIdx();
      }
   }
}

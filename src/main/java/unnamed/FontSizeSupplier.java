/*
 * Reports how many child elements of one kind a fixed CTFontImpl holds. The kind set at
 * construction chooses among fifteen element arrays, such as size, name, color and family. Each
 * get reads the count fresh, so it reflects changes made to the font after construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontSizeSupplier implements Supplier {
   public final int kind;
   public final CTFontImpl font;

   public FontSizeSupplier(CTFontImpl font, int kind) {
      this.kind = kind;
      this.font = font;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return this.font.sizeOfIArray();
      case 1:
         return this.font.sizeOfSzArray();
      case 2:
         return this.font.sizeOfCondenseArray();
      case 3:
         return this.font.sizeOfNameArray();
      case 4:
         return this.font.sizeOfBArray();
      case 5:
         return this.font.sizeOfColorArray();
      case 6:
         return this.font.sizeOfSchemeArray();
      case 7:
         return this.font.sizeOfFamilyArray();
      case 8:
         return this.font.sizeOfUArray();
      case 9:
         return this.font.sizeOfStrikeArray();
      case 10:
         return this.font.sizeOfVertAlignArray();
      case 11:
         return this.font.sizeOfCharsetArray();
      case 12:
         return this.font.sizeOfOutlineArray();
      case 13:
         return this.font.sizeOfShadowArray();
      // Any kind outside 0 to 13, negatives included, counts the extend elements.
      default:
         return this.font.sizeOfExtendArray();
      }
   }
}

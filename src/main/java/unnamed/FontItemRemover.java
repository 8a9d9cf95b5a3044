/*
 * Removes the entry at a given index from one of a spreadsheet font element's repeated child
 * lists, packaged as a Consumer of that index. The selector fixed at construction picks which of
 * fifteen lists is touched. The argument must be an Integer. A null argument or one of another
 * type fails before any removal happens.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontItemRemover implements Consumer {
  /**
   * 0 through 13 name specific lists; any other value removes from the extend list.
   */
  public final int selector;
  public final CTFontImpl target;

  public FontItemRemover(CTFontImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

  @Override
  public final void accept(Object index) {
      switch(this.selector) {
      case 0:
         this.target.removeI(((Integer)index).intValue());
         return;
      case 1:
         this.target.removeSz(((Integer)index).intValue());
         return;
      case 2:
         this.target.removeCondense(((Integer)index).intValue());
         return;
      case 3:
         // Indices start at 0, so selector 3 with index 2 removes the third name entry.
         this.target.removeName(((Integer)index).intValue());
         return;
      case 4:
         this.target.removeB(((Integer)index).intValue());
         return;
      case 5:
         this.target.removeColor(((Integer)index).intValue());
         return;
      case 6:
         this.target.removeU(((Integer)index).intValue());
         return;
      case 7:
         this.target.removeScheme(((Integer)index).intValue());
         return;
      case 8:
         this.target.removeFamily(((Integer)index).intValue());
         return;
      case 9:
         this.target.removeStrike(((Integer)index).intValue());
         return;
      case 10:
         this.target.removeVertAlign(((Integer)index).intValue());
         return;
      case 11:
         this.target.removeCharset(((Integer)index).intValue());
         return;
      case 12:
         this.target.removeOutline(((Integer)index).intValue());
         return;
      case 13:
         this.target.removeShadow(((Integer)index).intValue());
         return;
      default:
         this.target.removeExtend(((Integer)index).intValue());
      }
   }
}

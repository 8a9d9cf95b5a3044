/*
 * Function from an index to a child element of a stored header or footer bean. Kind chooses both
 * the element type and whether to read the existing element at that index or to insert a new one
 * there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction implements Function {
   public final int kind;
   public final CTHdrFtrImpl impl;

   public HdrFtrFunction(CTHdrFtrImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      CTHdrFtrImpl impl = this.impl;
      // A null argument throws NullPointerException on unboxing before any branch runs.
      int index = (Integer)value;
      // Kinds mostly come in get-then-insert pairs for one element type, from 0 and 1 for
      // alternate chunks up to 10 and 11. Kind 12 reads a table whose insert is 21, and 13 to 20
      // and 22 to 28 resume the pairing. Kind 28 reads a math paragraph, and every other value,
      // for example 29 or -1, inserts one.
      switch(kind) {
      case 0:
         return impl.getAltChunkArray(index);
      case 1:
         return impl.insertNewAltChunk(index);
      case 2:
         return impl.getPermEndArray(index);
      case 3:
         return impl.insertNewPermEnd(index);
      case 4:
         return impl.getCustomXmlDelRangeStartArray(index);
      case 5:
         return impl.insertNewCustomXmlDelRangeStart(index);
      case 6:
         return impl.getPermStartArray(index);
      case 7:
         return impl.insertNewPermStart(index);
      case 8:
         return impl.getCustomXmlMoveFromRangeEndArray(index);
      case 9:
         return impl.insertNewCustomXmlMoveFromRangeEnd(index);
      case 10:
         return impl.getCustomXmlInsRangeStartArray(index);
      case 11:
         return impl.insertNewCustomXmlInsRangeStart(index);
      case 12:
         return impl.getTblArray(index);
      case 13:
         return impl.getMoveFromRangeEndArray(index);
      case 14:
         return impl.insertNewMoveFromRangeEnd(index);
      case 15:
         return impl.getCommentRangeStartArray(index);
      case 16:
         return impl.insertNewCommentRangeStart(index);
      case 17:
         return impl.getInsArray(index);
      case 18:
         return impl.insertNewIns(index);
      case 19:
         return impl.getCustomXmlMoveFromRangeStartArray(index);
      case 20:
         return impl.insertNewCustomXmlMoveFromRangeStart(index);
      case 21:
         return impl.insertNewTbl(index);
      case 22:
         return impl.getCustomXmlInsRangeEndArray(index);
      case 23:
         return impl.insertNewCustomXmlInsRangeEnd(index);
      case 24:
         return impl.getSdtArray(index);
      case 25:
         return impl.insertNewSdt(index);
      case 26:
         return impl.getCustomXmlArray(index);
      case 27:
         return impl.insertNewCustomXml(index);
      case 28:
         return impl.getOMathParaArray(index);
      default:
         return impl.insertNewOMathPara(index);
      }
   }
}

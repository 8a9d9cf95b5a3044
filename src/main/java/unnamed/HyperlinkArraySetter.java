/*
 * Adapts one of four indexed array setters on a CTHyperlinkImpl to a BiConsumer that takes an
 * index and a value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySetter implements BiConsumer {
   public final CTHyperlinkImpl hyperlink;
   public final int selector;

   public HyperlinkArraySetter(CTHyperlinkImpl hyperlink, int selector) {
      this.selector = selector;
      this.hyperlink = hyperlink;
   }

   public final void accept(Object index, Object value) {
      // Selector 0 sets a custom XML insert range end, 1 a simple field, and 2 a move-to change.
      // Any other value sets a math paragraph. A null index throws on unboxing, and a value that
      // does not match the chosen setter throws ClassCastException.
      switch (this.selector) {
         case 0:
            this.hyperlink.setCustomXmlInsRangeEndArray((Integer)index, (CTMarkup)value);
            break;
         case 1:
            this.hyperlink.setFldSimpleArray((Integer)index, (CTSimpleField)value);
            break;
         case 2:
            this.hyperlink.setMoveToArray((Integer)index, (CTRunTrackChange)value);
            break;
         default:
            this.hyperlink.setOMathParaArray((Integer)index, (CTOMathPara)value);
      }
   }
}

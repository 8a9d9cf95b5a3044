/*
 * Consumer that removes one child element, by Integer index, from a CTPImpl paragraph. Kind picks
 * the list: 0 deletions, 1 custom XML move-from range ends, 2 proofing errors, and any other value
 * runs.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphRemover implements Consumer {
    public final int kind;
    public final CTPImpl paragraph;
    public ParagraphRemover(CTPImpl paragraph,int kind) {
       this.kind=kind;
       this.paragraph=paragraph;
    }

    @Override
    public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            // The value must be an Integer index; unboxing a null throws NullPointerException
            // before any removal.
            int i0 = (Integer)value;
            this.paragraph.removeDel(i0);
            return;
         case 1:
            int i1 = (Integer)value;
            this.paragraph.removeCustomXmlMoveFromRangeEnd(i1);
            return;
         case 2:
            int i2 = (Integer)value;
            this.paragraph.removeProofErr(i2);
            return;
         default:
            int i = (Integer)value;
            this.paragraph.removeR(i);
            return;
      }
    }
}

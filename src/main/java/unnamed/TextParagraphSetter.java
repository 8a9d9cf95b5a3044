/*
 * BiConsumer that replaces an existing entry, at the given index, in one child list of a drawing
 * text paragraph with the given element. Ordinal 0 targets text runs, 1 targets fields, and any
 * other value targets line breaks.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextField;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextLineBreak;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphSetter implements BiConsumer<Integer, Object> {
  public final int ordinal;
  public final CTTextParagraphImpl paragraph;
  public TextParagraphSetter(CTTextParagraphImpl paragraph, int ordinal) {
    this.ordinal = ordinal;
    this.paragraph = paragraph;
  }
  
  @Override
  public void accept(Integer t, Object u) {
    // The index counts within the chosen list only, so index 0 with ordinal 1 replaces the first
    // field even if runs come before it. The value must match that list's element type, or the
    // cast throws ClassCastException.
    switch (ordinal) {
      case 0:
        paragraph.setRArray(t.intValue(), (CTRegularTextRun)u);
        break;
      case 1:
        paragraph.setFldArray(t.intValue(), (CTTextField)u);
        break;
      default:
        paragraph.setBrArray(t.intValue(), (CTTextLineBreak)u);
        break;
    }
  }
  
}

/*
 * Supplier that reports how many child elements of one kind a DrawingML text paragraph holds,
 * counted on each get() call rather than at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class ParagraphCountSupplier implements Supplier {
    public final int type;
    public final CTTextParagraphImpl paragraph;

    public ParagraphCountSupplier(CTTextParagraphImpl paragraph, int type) {
        this.type = type;
        this.paragraph = paragraph;
    }

    @Override
    public final Object get() {
        // Type 0 counts text runs (r), 1 counts fields (fld), and any other type counts line
        // breaks (br).
        switch (this.type) {
            default: {
                return Integer.valueOf(this.paragraph.sizeOfBrArray());
            }
            case 1: {
                return Integer.valueOf(this.paragraph.sizeOfFldArray());
            }
            case 0: {
                return Integer.valueOf(this.paragraph.sizeOfRArray());
            }
        }
    }
}

/*
 * Adapts a DrawingML text paragraph to a Function from an Integer index to a child: 0 reads an
 * fld, 1 reads an r, 2 inserts an r, 3 inserts an fld, 4 reads a br, and any other value inserts a
 * br.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphAccessor implements Function {
    public final int kind;
    public final CTTextParagraphImpl target;

    public TextParagraphAccessor(CTTextParagraphImpl cTTextParagraphImpl, int i) {
        this.kind = i;
        this.target = cTTextParagraphImpl;
    }

    @Override
    public final Object apply(Object i) {
        int i2 = this.kind;
        CTTextParagraphImpl cTTextParagraphImpl = this.target;
        // Insert cases put a new child at that index and return it, shifting later children of
        // that kind up by one; read cases return the existing child.
        int i3 = (Integer) i;
        switch (i2) {
            case 0:
                return cTTextParagraphImpl.getFldArray(i3);
            case 1:
                return cTTextParagraphImpl.getRArray(i3);
            case 2:
                return cTTextParagraphImpl.insertNewR(i3);
            case 3:
                return cTTextParagraphImpl.insertNewFld(i3);
            case 4:
                return cTTextParagraphImpl.getBrArray(i3);
            default:
                return cTTextParagraphImpl.insertNewBr(i3);
        }
    }
}

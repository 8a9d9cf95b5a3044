/*
 * Maps an Integer index to a paragraph of a DrawingML text body. Selector 0 returns the existing
 * paragraph at that index; any other selector inserts a new paragraph there and returns it.
 */
package unnamed;

public final class TextBodyParagraphFunction implements java.util.function.Function {

    public final int kind;
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl textBody;

    public TextBodyParagraphFunction(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl cTTextBodyImpl, int i) {
        this.kind = i;
        this.textBody = cTTextBodyImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl cTTextBodyImpl = this.textBody;
        // The argument must be a non-null Integer. A null argument fails on unboxing with
        // NullPointerException and another type with ClassCastException, before the text body is
        // read or changed.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTextBodyImpl.getPArray(iIntValue);
            default:
                return cTTextBodyImpl.insertNewP(iIntValue);
        }
    }
}

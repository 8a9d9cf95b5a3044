/*
 * Reports, as a boxed Integer, how many children of one kind the wrapped CTHyperlinkImpl holds.
 * Mode 0 counts fldSimple, 1 counts moveTo, 2 counts oMathPara, and any other value counts
 * customXml. The count is read at each get() call, so it follows later changes to the element.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkCountSupplier implements Supplier {
    public final int mode;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkCountSupplier(CTHyperlinkImpl hyperlink, int i) {
        this.mode = i;
        this.hyperlink = hyperlink;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        CTHyperlinkImpl cTHyperlinkImpl = this.hyperlink;
        switch (i) {
            case 0:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfFldSimpleArray());
            case 1:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfMoveToArray());
            case 2:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfOMathParaArray());
            default:
                return Integer.valueOf(cTHyperlinkImpl.sizeOfCustomXmlArray());
        }
    }
}

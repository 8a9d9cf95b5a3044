/*
 * Maps an integer index to a child element of a fixed CTHyperlinkImpl. The mode chooses the
 * element kind, and whether to read the entry at that index or insert a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkFunction
implements Function {
    public final int mode;
    public final CTHyperlinkImpl impl;

    public HyperlinkFunction(CTHyperlinkImpl cTHyperlinkImpl, int n) {
        this.mode = n;
        this.impl = cTHyperlinkImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.mode;
        CTHyperlinkImpl cTHyperlinkImpl = this.impl;
        // The argument is unboxed before the switch, so a null argument throws regardless of mode.
        int n2 = (Integer)object;
        // Modes pair up as read then insert: 0/1 CustomXmlInsRangeEnd, 2/3 FldSimple, 4/5 MoveTo,
        // and 6 with any mode outside 0 to 6 for OMathPara. For example, mode 7 calls
        // insertNewOMathPara(i).
        switch (n) {
            default: {
                return cTHyperlinkImpl.insertNewOMathPara(n2);
            }
            case 6: {
                return cTHyperlinkImpl.getOMathParaArray(n2);
            }
            case 5: {
                return cTHyperlinkImpl.insertNewMoveTo(n2);
            }
            case 4: {
                return cTHyperlinkImpl.getMoveToArray(n2);
            }
            case 3: {
                return cTHyperlinkImpl.insertNewFldSimple(n2);
            }
            case 2: {
                return cTHyperlinkImpl.getFldSimpleArray(n2);
            }
            case 1: {
                return cTHyperlinkImpl.insertNewCustomXmlInsRangeEnd(n2);
            }
            case 0: 
        }
        return cTHyperlinkImpl.getCustomXmlInsRangeEndArray(n2);
    }
}

/*
 * Works on the attribute list of a smart tag properties element: given an Integer index, kind 0
 * returns the existing attribute there, and any other kind inserts a new attribute at that index
 * and returns it. The argument is unboxed, so null throws NullPointerException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;

public final class SmartTagAttrFunction implements Function {
    public final int kind;
    public final CTSmartTagPrImpl smartTagPr;

    public SmartTagAttrFunction(CTSmartTagPrImpl smartTagPr, int kind) {
        this.kind = kind;
        this.smartTagPr = smartTagPr;
    }

    @Override
    public final Object apply(Object indexValue) {
        int kind = this.kind;
        CTSmartTagPrImpl smartTagPr = this.smartTagPr;
        int index = (Integer)indexValue;
        switch (kind) {
            default: {
                return smartTagPr.insertNewAttr(index);
            }
            case 0: 
        }
        return smartTagPr.getAttrArray(index);
    }
}

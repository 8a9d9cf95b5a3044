/*
 * For an XML Schema union element, maps an Integer index to a simpleType. Mode 0 returns the
 * existing one at that index, and any other mode inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

public final class UnionTypeFunction implements Function {
    public final int mode;
    public final UnionDocumentImpl.UnionImpl union;

    public UnionTypeFunction(UnionDocumentImpl.UnionImpl unionImpl, int i) {
        this.mode = i;
        this.union = unionImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        UnionDocumentImpl.UnionImpl unionImpl = this.union;
        // A null or non-Integer argument fails here, whatever the mode.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return unionImpl.getSimpleTypeArray(intValue);
            default:
                return unionImpl.insertNewSimpleType(intValue);
        }
    }
}

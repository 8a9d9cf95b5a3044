/*
 * Maps an Integer index to a child of a schema redefine element, either fetching the existing
 * child at that index or inserting a new one there and returning it. The mode chooses both the
 * child kind and the operation. Modes 0 and 7 get and insert annotations; 1 and 2 attribute
 * groups; 3 and 4 complex types; 5 and 6 groups. Mode 8 gets a simple type, and every other mode
 * inserts one.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineImplArrayFunction implements Function {
    public final RedefineDocumentImpl.RedefineImpl impl;
    public final int mode;

    public RedefineImplArrayFunction(RedefineDocumentImpl.RedefineImpl redefineImpl, int i) {
        this.mode = i;
        this.impl = redefineImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        RedefineDocumentImpl.RedefineImpl redefineImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return redefineImpl.getAnnotationArray(intValue);
            case 1:
                return redefineImpl.getAttributeGroupArray(intValue);
            case 2:
                return redefineImpl.insertNewAttributeGroup(intValue);
            case 3:
                return redefineImpl.getComplexTypeArray(intValue);
            case 4:
                return redefineImpl.insertNewComplexType(intValue);
            case 5:
                return redefineImpl.getGroupArray(intValue);
            case 6:
                return redefineImpl.insertNewGroup(intValue);
            case 7:
                return redefineImpl.insertNewAnnotation(intValue);
            case 8:
                return redefineImpl.getSimpleTypeArray(intValue);
            default:
                return redefineImpl.insertNewSimpleType(intValue);
        }
    }
}

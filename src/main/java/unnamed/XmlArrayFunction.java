/*
 * Adapts one of three XmlBeans objects into a Function taking an Integer index. Type 0 fetches a
 * config extension at that index, 1 inserts a new service there, and any other type fetches a real
 * group choice. The selection happens on every apply call.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class XmlArrayFunction implements Function {
    // Selects which XmlBeans accessor receives the index.
    public final byte type;
    /**
     * Must be the class that type selects, because apply casts it without checking.
     */
    public final XmlComplexContentImpl a;

    public XmlArrayFunction(XmlComplexContentImpl xmlComplexContentImpl, byte b) {
        this.type = b;
        this.a = xmlComplexContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        byte type = this.type;
        XmlComplexContentImpl impl = this.a;
        switch (type) {
            case 0:
                return ((ConfigDocumentImpl.ConfigImpl) impl).getExtensionArray(((Integer) obj).intValue());
            case 1:
                // Unlike the other branches, this one passes the Integer boxed and changes the
                // document instead of reading from it.
                return ((DefinitionsDocumentImpl.DefinitionsImpl) impl).insertNewService((Integer) obj);
            default:
                return ((RealGroupImpl) impl).getChoiceArray(((Integer) obj).intValue());
        }
    }
}

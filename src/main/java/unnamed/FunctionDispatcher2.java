/*
 * One Function type whose kind byte picks which XMLBeans call apply makes on the stored target,
 * using the argument as an index or a node.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class FunctionDispatcher2 implements Function {
    public final byte kind;
    public final Object target;

    public FunctionDispatcher2(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    @Override
    public final Object apply(Object object) {
        byte by = this.kind;
        Object object2 = this.target;
        // Kind 1 returns the element at the Integer argument from target's unique array, and kind
        // 2 from its pattern array; for example, kind 2 with 3 returns getPatternArray(3). Kind 0
        // falls through its empty case to DomImpl.A0, and any other value reads the redefine
        // array.
        switch (by) {
            default: {
                return ((SchemaDocumentImpl.SchemaImpl)object2).getRedefineArray((Integer)object);
            }
            case 2: {
                return ((RestrictionDocumentImpl.RestrictionImpl)object2).getPatternArray((Integer)object);
            }
            case 1: {
                return ((ElementImpl)object2).getUniqueArray((Integer)object);
            }
            case 0: 
        }
        return DomImpl.A0((SOAPElement)object2, (DomImpl.Dom)object);
    }
}

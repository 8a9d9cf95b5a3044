/*
 * Function that applies one of four operations to its target, chosen by kind. The first three
 * insert or read XMLBeans schema elements at the Integer index given. Every other kind passes the
 * argument to a DbFunction and casts the result to ConcurrentHashMap. If the target or argument
 * type does not match the kind, apply throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class SwitchFunction2 implements Function {
    public final byte kind;
    public final Object target;

    public SwitchFunction2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }


    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((RealGroupImpl)target).insertNewSequence((Integer) obj);
            case 1:
                return ((RestrictionDocumentImpl.RestrictionImpl)target).insertNewFractionDigits((Integer) obj);
            case 2:
                return ((RestrictionTypeImpl)target).getPatternArray(((Integer) obj).intValue());
            default:
                DbFunction dbFunction = (DbFunction)target;
                // getClass serves only as a null check on the target before invoke.
                dbFunction.getClass();
                return (ConcurrentHashMap)dbFunction.invoke(obj);
        }
    }
}

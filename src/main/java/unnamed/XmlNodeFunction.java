/*
 * Function whose id picks the behaviour. Id 0 passes the held Node and the argument, cast to
 * DomImpl.Dom, to DomImpl.f. Any other id casts source to GroupImpl and returns getAnyArray at the
 * given Integer index.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class XmlNodeFunction implements Function {
    public final byte id;
    public final Object source;

    public XmlNodeFunction(Object source, byte id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object apply(Object param) {
        switch (this.id) {
            case 0:
                Node sourceNode = (Node) this.source;
                return DomImpl.f(sourceNode, (DomImpl.Dom) param);
            default:
                // A null argument fails here when it is unboxed.
                Integer index = (Integer) param;
                return ((GroupImpl) this.source).getAnyArray(index);
        }
    }
}

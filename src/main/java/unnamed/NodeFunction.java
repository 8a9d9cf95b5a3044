/*
 * Function whose type byte selects the operation. Type 0 returns the owner document of a Dom node
 * and type 1 its last child, both via DomImpl; any other type casts an XmlObjectBase to
 * SimpleValue.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class NodeFunction implements Function
{
    public final byte type;
    public NodeFunction(byte type)
    {
        this.type = type;
    }

    @Override
    public final Object apply(Object node)
    {
        switch (this.type)
        {
            case 0:
                 return DomImpl.node_getOwnerDocument((DomImpl.Dom)node);
            case 1:
                return DomImpl.node_getLastChild((DomImpl.Dom)node);
            default:
                return SimpleValue.class.cast((XmlObjectBase)node);
        }
    }
}

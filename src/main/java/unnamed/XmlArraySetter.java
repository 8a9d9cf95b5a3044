/*
 * A BiConsumer that sets one element of an XMLBeans array property by index. Kind 0 sets an
 * extension of a config element; any other kind sets a choice group on a real group.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class XmlArraySetter implements BiConsumer {
    public final byte kind;
    public final XmlComplexContentImpl target;

    public XmlArraySetter(XmlComplexContentImpl target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch(this.kind) {
            case 0: {
                ((ConfigDocumentImpl.ConfigImpl)this.target).setExtensionArray(((Integer)index).intValue(), ((Extensionconfig)value));
                return;
            }
            default: {
                ((RealGroupImpl)this.target).setChoiceArray(((Integer)index).intValue(), ((ExplicitGroup)value));
            }
        }
    }
}

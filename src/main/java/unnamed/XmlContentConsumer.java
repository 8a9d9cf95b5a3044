/*
 * Binds a byte array to one of two static helpers of XmlComplexContentImpl, so they can be used as
 * a BiConsumer of an XML object and an Integer. Kind 0 calls e and any other kind calls q.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlContentConsumer implements BiConsumer {
    public final int kind;
    /**
     * The same reference is passed on every accept call, for each object handled.
     */
    public final byte[] content;

    public XmlContentConsumer(byte[] content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are cast before the call, so a wrong object type fails with
                // ClassCastException here.
                XmlComplexContentImpl.e(this.content, (XmlObjectBase) obj, (Integer) obj2);
                return;
            default:
                XmlComplexContentImpl.q(this.content, (XmlObjectBase) obj, (Integer) obj2);
                return;
        }
    }
}

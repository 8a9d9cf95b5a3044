/*
 * Writes an xPath entry into the captured TransformTypeImpl at a given index. Type 0 sets the
 * entry as a String, type 1 inserts a String, and any other type sets it as an XmlString.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XPathBiConsumer implements BiConsumer {
    public final int $type;
    public final TransformTypeImpl transform;

    public XPathBiConsumer(TransformTypeImpl transformTypeImpl, int type) {
        this.$type = type;
        this.transform = transformTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object index, Object value) {
        switch (this.$type) {
            case 0:
                // index must be a non-null Integer. value must be a String for types 0 and 1 and
                // an XmlString for the default; otherwise the cast throws before the call.
                this.transform.setXPathArray(((Integer) index).intValue(), (String) value);
                return;
            case 1:
                this.transform.insertXPath(((Integer) index).intValue(), (String) value);
                return;
            default:
                this.transform.xsetXPathArray(((Integer) index).intValue(), (XmlString) value);
                return;
        }
    }
}

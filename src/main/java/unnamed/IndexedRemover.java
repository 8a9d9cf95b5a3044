/*
 * Adapts an index-taking removal on an XML bean to a Consumer, with the kind byte choosing both
 * the target type and the method called.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class IndexedRemover implements Consumer {
    public final byte kind;

    public final XmlComplexContentImpl target;

    public IndexedRemover(XmlComplexContentImpl impl, byte b) {
        this.kind = b;
        this.target = impl;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        XmlComplexContentImpl impl = this.target;
        switch (b) {
            // Kind 0 needs a CTTblImpl target and any other kind needs a GroupImpl; in every case
            // the argument must be an Integer.
            case 0:
                ((CTTblImpl) impl).D1((Integer) obj);
                return;
            default:
                ((GroupImpl) impl).removeChoice((Integer) obj);
                return;
        }
    }
}

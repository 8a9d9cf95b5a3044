/*
 * Removes one indexed child from an XML schema object, with a selector byte choosing the kind.
 * Zero removes a group from a group object; any other value removes a max-exclusive facet from a
 * restriction type.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotatedImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class XmlRemovalConsumer implements Consumer {
    public final byte switching_field;
    public final AnnotatedImpl object;

    public XmlRemovalConsumer(AnnotatedImpl annotatedImpl, byte by) {
        this.switching_field = by;
        this.object = annotatedImpl;
    }

    @Override
    public final void accept(Object objectException) {
        // The object must match the selector's type and the argument must be an Integer, or the
        // casts throw ClassCastException.
        switch (this.switching_field) {
            default: {
                ((RestrictionTypeImpl)this.object).removeMaxExclusive(((Integer)objectException).intValue());
                break;
            }
            case 0: {
                ((GroupImpl)this.object).removeGroup(((Integer)objectException).intValue());
                break;
            }
        }
    }
}

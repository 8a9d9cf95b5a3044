/*
 * Consumer that routes each accepted argument to one of four operations on the stored target,
 * chosen by the kind byte fixed at construction. Kinds 0 and 2, and any other value, cast the
 * argument to Integer and remove the child at that index from an XMLBeans element.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class ConsumerDispatch implements Consumer {
    public final byte kind;
    public final Object target;

    public ConsumerDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (kind) {
            case 0:
                ((AnnotationDocumentImpl.AnnotationImpl) this.target).removeAppinfo((Integer) argument);
                break;
            case 1:
                // Only kind 1 passes the argument on uncast, so it accepts any type.
                GenericRecordJsonWriter.a((GenericRecordJsonWriter) this.target, argument);
                break;
            case 2:
                ((GroupImpl) this.target).removeElement((Integer) argument);
                break;
            // Every kind other than 0, 1 or 2 ends up here, so the target must be a
            // RestrictionImpl or the cast throws ClassCastException.
            default:
                ((RestrictionDocumentImpl.RestrictionImpl) this.target).removeEnumeration((Integer) argument);
                break;
        }
    }
}

/*
 * A Consumer that forwards an Integer to a removal method on the wrapped schema object. Type 0
 * calls removeLength on a restriction, and every other code calls removeGroup on a schema.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

// Delegates removal calls by inner type
public final class RemovalConsumer  implements Consumer {
    public final byte type;
    public final OpenAttrsImpl attrs;

    public RemovalConsumer(OpenAttrsImpl openAttrsImpl, byte typeCode) {
        this.type = typeCode;
        this.attrs = openAttrsImpl;
    }

    @Override
    public void accept(Object value) {
        // Dispatch remove by type
        switch(type) {
            // The value must be an Integer and attrs must be the subclass for the type code, or
            // the casts throw ClassCastException.
            case 0:
                ((RestrictionDocumentImpl.RestrictionImpl)this.attrs).removeLength((Integer)value);
                break;
            default:
                ((SchemaDocumentImpl.SchemaImpl)this.attrs).removeGroup((Integer)value);
        }
    }
}

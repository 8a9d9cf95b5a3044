/*
 * Consumer whose kind byte picks the action on target. Kind 0 adds the accepted Path to an
 * ArrayList target, and every other kind passes the accepted Integer to removeMinExclusive on a
 * RestrictionTypeImpl target.
 */
package unnamed;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class DispatchConsumer
implements Consumer {
    public final byte kind;
    public final Serializable target;

    public DispatchConsumer(Serializable serializable, byte by) {
        this.kind = by;
        this.target = serializable;
    }

    @Override
    public final void accept(Object object) {
        byte by = this.kind;
        Serializable serializable = this.target;
        // Case 0 leaves the switch and reaches the add below, while the default branch returns
        // before it. A target or argument of the wrong type for the kind throws
        // ClassCastException.
        switch (by) {
            default: {
                ((RestrictionTypeImpl)serializable).removeMinExclusive((Integer)object);
                return;
            }
            case 0: 
        }
        ((ArrayList)serializable).add((Path)object);
    }
}

/*
 * A BiConsumer whose byte kind selects which of three actions accept performs on the captured
 * target.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class TypedBiConsumer implements BiConsumer {
    public final byte kind;
    public final Object target;

    public TypedBiConsumer(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((CTIndexedColorsImpl) this.target).Z1((Integer) obj, (CTRgbColor) obj2);
                return;
            // Kind 1 treats the second argument as an Executor and submits to it a
            // RunnableDispatcher that wraps the first argument, a Consumer, together with target.
            case 1:
                ((Executor) obj2).execute(new RunnableDispatcher((Consumer) obj, (ConsumerPayload) this.target, (byte) 0));
                return;
            // Any other kind uses the first argument as an array index and stores the second, an
            // AttributeGroupRef, at that index.
            default:
                ((RestrictionTypeImpl) this.target).setAttributeGroupArray(((Integer) obj).intValue(), (AttributeGroupRef) obj2);
                return;
        }
    }
}

/*
 * Consumer that picks its action by kind: kind 0 passes an Integer to the CTTcImpl target, and any
 * other kind passes a DomImpl.Dom with the Node target to DomImpl.t0.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class SwitchConsumer implements Consumer {
    public final byte kind;
    public final Object target;
    
    public SwitchConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Wrong argument or target types surface as ClassCastException at these casts.
            case 0: ((CTTcImpl)target).P1((Integer) obj); break;
            default:
                DomImpl.t0((Node) target, (DomImpl.Dom) obj);
        }
    }
}

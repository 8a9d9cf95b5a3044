/*
 * Applies the stored string to each DOM node passed in, through DomImpl.b for kind 0 or DomImpl.d0
 * for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomConsumer implements Consumer {
    public final int kind;
    public final String value;

    public DomConsumer(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a DomImpl.Dom; anything else fails the cast before either method
        // runs.
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                DomImpl.b(str, dom);
                return;
            default:
                DomImpl.d0(str, dom);
                return;
        }
    }
}

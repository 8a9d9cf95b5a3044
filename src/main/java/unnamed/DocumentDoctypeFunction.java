/*
 * Function whose kind byte selects its job: kind 0 returns the doctype of a DomImpl document node,
 * any other kind dereferences a SchemaGlobalElement.Ref through get().
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DocumentDoctypeFunction implements Function {
    public final byte kind;

    public DocumentDoctypeFunction(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DomImpl.document_getDoctype((DomImpl.Dom) obj);
            default:
                return ((SchemaGlobalElement.Ref) obj).get();
        }
    }
}

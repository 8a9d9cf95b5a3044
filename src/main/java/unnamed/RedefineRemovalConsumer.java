/*
 * Removes the child at an Integer index from one list of a schema redefine element, with the list
 * fixed by kind. Kinds 0 to 3 use attribute groups, complex types, groups and annotations, and any
 * other kind uses simple types. The index is unboxed first, so a null argument throws before
 * anything is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineRemovalConsumer implements Consumer {
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl owner;

    public RedefineRemovalConsumer(RedefineDocumentImpl.RedefineImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int index = (Integer) value;
        switch (kind) {
            case 0 -> owner.removeAttributeGroup(index);
            case 1 -> owner.removeComplexType(index);
            case 2 -> owner.removeGroup(index);
            case 3 -> owner.removeAnnotation(index);
            default -> owner.removeSimpleType(index);
        }
    }
}

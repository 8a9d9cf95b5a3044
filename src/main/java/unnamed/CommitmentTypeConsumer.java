/*
 * Adapts a CommitmentTypeIndicationTypeImpl to a BiConsumer that writes its object reference list
 * at an Integer index: kind 0 stores an XmlAnyURI, kind 1 overwrites the entry with a String, and
 * any other kind inserts a new String entry at that index.
 */
package unnamed;

public final class CommitmentTypeConsumer implements java.util.function.BiConsumer {
    public final int kind;
    public final org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl target;
    public CommitmentTypeConsumer(org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object index, Object value) {
        int i = (Integer) index;
        switch (kind) {
            case 0: target.xsetObjectReferenceArray(i, (org.apache.xmlbeans.XmlAnyURI) value); break;
            case 1: target.setObjectReferenceArray(i, (String) value); break;
            default: target.insertObjectReference(i, (String) value); break;
        }
    }
}

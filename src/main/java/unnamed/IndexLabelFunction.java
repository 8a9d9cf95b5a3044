/*
 * Turns an element index into the label "name: serialName" using the descriptor; for example,
 * index 0 might become "id: Id".
 */
package unnamed;

public final class IndexLabelFunction implements DbFunction {
    public final ElementDescriptor formatter;

    public IndexLabelFunction(ElementDescriptor formatter) {
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object n) {
        // The argument must be a non-null Integer.
        int idx = (Integer) n;
        return formatter.getElementName(idx) + ": " + formatter.getElementDescriptor(idx).getSerialName();
    }
}

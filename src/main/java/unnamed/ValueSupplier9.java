/*
 * Supplier with two behaviours chosen by kind. Kind 0 returns the string form of the next item
 * from a LineIterator; any other kind returns the value from a ResultHolder's supplier, cast to
 * Result.
 */
package unnamed;

public final class ValueSupplier9 implements Supplier0 {
    public final byte kind;
    public final Object target;

    public ValueSupplier9(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Supplier0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call advances the iterator by one item.
                return ((LineIterator) this.target).next().toString();
            default:
                return (Result) ((ResultHolder) this.target).supplier.get();
        }
    }
}

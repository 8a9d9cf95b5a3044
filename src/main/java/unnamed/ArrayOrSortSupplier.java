/*
 * Defers one of three static calls until get runs, passing the stored count with either a Class or
 * a Comparator kept in one shared target field.
 */
package unnamed;

public final class ArrayOrSortSupplier implements java.util.function.Supplier {
    public final Object target;
    public final int kind;
    public final int count;

    @Override
    public final Object get() {
        var count = this.count;
        // Kinds 0 and 1 cast target to Class, so they need the first constructor; any other kind
        // casts it to Comparator, which the second constructor ensures by fixing kind at 2.
        return switch (this.kind) {
            case 0 -> org.apache.commons.lang3.ArrayUtils.m(count, (java.lang.Class)this.target);
            case 1 -> org.apache.commons.lang3.ArrayUtils.c(count, (java.lang.Class)this.target);
            default -> com.google.common.collect.Comparators.a(count, (java.util.Comparator)this.target);
        };
    }
    public ArrayOrSortSupplier(java.lang.Class type, int count, int kind) {
        super();
        this.kind = kind;
        this.target = type;
        this.count = count;
    }
    public ArrayOrSortSupplier(int count, java.util.Comparator comparator) {
        super();
        this.kind = 2;
        this.count = count;
        this.target = comparator;
    }
}

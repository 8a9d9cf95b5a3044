/*
 * An enum of four type codes numbered 0 to 3 and stored as bytes; size returns the code, so
 * TYPE_GMV gives 3.
 */
package unnamed;

public enum TypeCode implements CountProvider {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final byte value;

    TypeCode(int i) {
        this.value = (byte) i;
    }

    @Override
    public final int size() {
        return this.value;
    }
}

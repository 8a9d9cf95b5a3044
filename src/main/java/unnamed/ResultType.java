/*
 * Four result kinds, each carrying a byte code from 0 to 3 that size() returns widened to int.
 */
package unnamed;

public enum ResultType implements Sized2 {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3),
    ;

    public final byte value;

    private ResultType(int i) {
        this.value = (byte) i;
    }

    @Override // unnamed.Sized2
    public final int size() {
        return this.value;
    }
}

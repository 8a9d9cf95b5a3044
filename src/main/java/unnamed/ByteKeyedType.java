/*
 * KeyedType whose key is a single byte.
 */
package unnamed;

public final class ByteKeyedType extends KeyedType {

    public ByteKeyedType(byte value) {
        super(value);
    }

}

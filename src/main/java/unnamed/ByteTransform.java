/*
 * Pairs an encode and a decode operation on byte arrays, each taking an extra int argument.
 */
package unnamed;

public interface ByteTransform {
    byte[] encode(byte[] data, int i);
    byte[] decode(byte[] data, int i);
}

/*
 * Callback interface that receives two byte arrays in one call.
 */
package unnamed;

public interface BytePairConsumer {
    void consume(byte[] num1, byte[] num2);
}

/*
 * Factory contract that builds a TransportSchedulerImpl from a string, an EncodingSpec and a byte
 * array converter.
 */
package unnamed;

public interface SessionFactory2 {
    TransportSchedulerImpl create(String str, EncodingSpec encodingSpec, ByteArrayConverter2 byteArrayConverter2);
}

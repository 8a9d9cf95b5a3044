/*
 * Decoder contract: handles reports whether a source can be decoded with the given options, and
 * decode turns it into a ResourceHandle from two int arguments.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder2<T, Z> {
    ResourceHandle<Z> decode(T t, int i, int i2, LoadOptions options) throws IOException;

    boolean handles(T t, LoadOptions options) throws IOException;
}

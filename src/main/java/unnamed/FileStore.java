/*
 * Storage keyed by CacheKey: look up a key's file, or write an entry through a DigestSink.
 */
package unnamed;

import java.io.File;

public interface FileStore {

    public interface Listener {
    }

    File fileFor(CacheKey cacheKey);

    void write(CacheKey cacheKey, DigestSink digestSink);
}

/*
 * Names a provider that can prefetch with a callback; QUIC hints and preconnect throw
 * UnsupportedOperationException unless an implementation overrides them.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public interface ConnectionHintsProvider {
    @Deprecated
    void prefetch(String str, Executor executor, RequestCallback callback);

    String getName();

    default void addQuicHints(Set<String> urlStems) {
        throw new UnsupportedOperationException("");
    }

    default void preconnect(String authority) {
        throw new UnsupportedOperationException("");
    }
}

/*
 * Holds the executor for a Cronet proxy connect callback and refuses construction when the running
 * Cronet API level is below 49.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

public final class ProxyCallbackExecutor {
    public final Executor executor;

    public ProxyCallbackExecutor(Executor executor, Proxy.HttpConnectCallback callback) {
        // Fails through StateChecks with a message naming the actual level; past this check, both
        // arguments must be non-null.
        if (LanguageNames.getApiLevel() < 49) {
            StateChecks.fail(MessageFormats.formatIntMessage(LanguageNames.getApiLevel(), "This should not have been created: the Cronet API being used has an ApiLevel of ", ", but ProxyCallback was added in ApiLevel 49"));
            throw null;
        }
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(callback);
    }
}

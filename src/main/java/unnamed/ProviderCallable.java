/*
 * Callable that, on each call, wraps its provider and key in a new ProviderRequest and returns a
 * fresh ProviderRequestTask for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final ProviderSource provider;
    public final String key;

    public ProviderCallable(ProviderSource provider, String key) {
      this.provider = provider;
      this.key = key;
    }

    @Override
    public final Object call() {
      return new ProviderRequestTask(new ProviderRequest(provider, key));
    }
}

/*
 * Exposes a GeneratedMessageLite3 as a Provider3 through AbstractWrapper.
 */
package unnamed;

public final class ProviderWrapper extends AbstractWrapper implements Provider3 {
    public ProviderWrapper(GeneratedMessageLite3 generatedMessageLite) {
        super(generatedMessageLite);
    }
}

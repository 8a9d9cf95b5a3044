/*
 * Exposes a GeneratedMessageLite3 as a Provider3, adding no behaviour beyond AbstractWrapper's.
 */
package unnamed;

public final class ProviderFallbackWrapper extends AbstractWrapper implements Provider3 {
    public ProviderFallbackWrapper() {
        super(null);
        throw null;
    }

    public ProviderFallbackWrapper(GeneratedMessageLite3 generatedMessageLite) {
        super(generatedMessageLite);
    }
}

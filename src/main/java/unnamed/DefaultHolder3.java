/*
 * Wraps a GeneratedMessageLite3 through AbstractWrapper as a Provider3.
 */
package unnamed;

public final class DefaultHolder3 extends AbstractWrapper implements Provider3 {
    public DefaultHolder3(GeneratedMessageLite3 generatedMessageLite3) {
        super(generatedMessageLite3);
    }

    /**
     * Always throws NullPointerException before super runs, so only the other constructor makes
     * instances.
     */
    public DefaultHolder3() {
        if (true) {
            throw null;
        }
        super(null);
    }
}

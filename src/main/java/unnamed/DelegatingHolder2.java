package unnamed;

/**
 * Wraps a single GeneratedMessageLite3, which is set once in the constructor and never changed.
 */
public final class DelegatingHolder2 implements MessageTypeHolder {
    public final GeneratedMessageLite3 delegate;

    // Reads these statics only to trigger the classes' initialization.
    static {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        int version = Versions.version;
    }

    public DelegatingHolder2(GeneratedMessageLite3 generatedMessageLite) {
        this.delegate = generatedMessageLite;
    }

}

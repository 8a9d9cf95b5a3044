/*
 * Subclass of MessageBuilder4 that only forwards the given GeneratedMessageLite2 to its superclass
 * constructor.
 */
package unnamed;

public final class WrappedBuffer extends MessageBuilder4 {

    public WrappedBuffer(GeneratedMessageLite2 buffer) {
        super(buffer);
    }
}

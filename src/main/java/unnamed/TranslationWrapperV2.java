/*
 * Adds no behavior; it passes the builder to MessageBuilder4 and implements ProtoDispatcher.
 */
package unnamed;

public final class TranslationWrapperV2 extends MessageBuilder4 implements ProtoDispatcher {
    public TranslationWrapperV2(ProtoBase2 builder) {
        super(builder);
    }
}

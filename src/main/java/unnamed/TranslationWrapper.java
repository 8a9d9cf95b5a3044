/*
 * Adds no behavior; it passes the builder to MessageBuilder5 and implements MessageAccessor.
 */
package unnamed;

public final class TranslationWrapper extends MessageBuilder5 implements MessageAccessor {
    public TranslationWrapper(ProtoBase builder) {
        super(builder);
    }
}

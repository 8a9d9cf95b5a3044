/*
 * A thin MessageBuilder5 subclass that passes its builder straight to the superclass.
 */
package unnamed;

public final class ScopedBinding extends MessageBuilder5 implements MessageLiteOrBuilder {
    public ScopedBinding(ProtoBase builder) {
        super(builder);
    }
}

/*
 * A thin MessageBuilder5 subclass that passes its builder straight to the superclass.
 */
package unnamed;

public final class ManagedBinding extends MessageBuilder5 implements MessageLiteOrBuilder {
    public ManagedBinding(ProtoBase builder) {
        super(builder);
    }
}

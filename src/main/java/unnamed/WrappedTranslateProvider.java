/*
 * Builder type that passes its ProtoBase to MessageBuilder5 and adds no behaviour.
 */
package unnamed;

public final class WrappedTranslateProvider extends MessageBuilder5 implements WrappedTranslateProviderOrBuilder {
    public WrappedTranslateProvider(ProtoBase protoBase) {
        super(protoBase);
    }
}

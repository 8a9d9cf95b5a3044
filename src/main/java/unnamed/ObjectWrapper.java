/*
 * A subclass of ProtoBuilderBase that forwards its ProtoBase to the parent constructor and adds
 * nothing else.
 */
package unnamed;

public final class ObjectWrapper extends ProtoBuilderBase implements ProtoMessageOrBuilder {
    public ObjectWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}

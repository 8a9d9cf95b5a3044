/*
 * Subclass of MessageBuilder5 that only passes its ProtoBase to the parent constructor and
 * implements fx9.
 */
package unnamed;

public final class EmptyMessage2 extends MessageBuilder5 implements fx9 {
    public EmptyMessage2(ProtoBase protoBase) {
        super(protoBase);
    }
}

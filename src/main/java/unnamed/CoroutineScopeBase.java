/*
 * Passes a ProtoBase to MessageBuilder5 and adds the fx9 interface.
 */
package unnamed;

public final class CoroutineScopeBase extends MessageBuilder5 implements fx9 {

    public CoroutineScopeBase(ProtoBase protoBase) {
        super(protoBase);
    }

}

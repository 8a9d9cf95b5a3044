/*
 * Message info that reports no default instance and no syntax (both null) and a non-MessageSet
 * wire format.
 */
package unnamed;

public final class NullMessageInfo implements MessageInfo2 {
    @Override
    public final MessageLite getDefaultInstance() {
        return null;
    }

    @Override
    public final Syntax getSyntax() {
        return null;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return false;
    }
}

/*
 * A protobuf-lite message type with no fields. A shared default instance is registered when the
 * class loads. invokeMethod answers the runtime's numbered requests with the initialized flag, a
 * schema factory, a new instance, a BoundedDispatcher over the default, or the default itself.
 */
package unnamed;

public final class EmptyProtoMessage2 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final EmptyProtoMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyProtoMessage2();
        GeneratedMessageLite2.registerDefault(EmptyProtoMessage2.class, EmptyProtoMessage2.DEFAULT_INSTANCE);
    }

    public EmptyProtoMessage2() {
        super();
    }

    @Override
    public final Object invokeMethod(int method) {
        Object result;
        // Requests are numbered from 1, so case 0 handles request 1. Request 2 has no case and
        // falls to the default branch.
        switch(method - 1) {
            case 0: {
                // A byte value of 1 reports the message as initialized.
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                return new ProtoFactory(EmptyProtoMessage2.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyProtoMessage2();
            }
            case 4: {
                result = new BoundedDispatcher(EmptyProtoMessage2.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = EmptyProtoMessage2.DEFAULT_INSTANCE;
                break;
            }
            default: {
                throw null;
            }
        }

        return result;
    }
}

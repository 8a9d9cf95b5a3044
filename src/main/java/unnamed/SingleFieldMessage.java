/*
 * A message type whose schema lists SingleFieldItem. It answers dynamicMethod requests around one
 * shared default instance, registered when the class loads.
 */
package unnamed;

public final class SingleFieldMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final SingleFieldMessage defaultInstance = new SingleFieldMessage();

    static {
        ProtoBase.registerDefaultInstance(SingleFieldMessage.class, SingleFieldMessage.defaultInstance);
    }

    /**
     * Starts as the shared empty list rather than null.
     */
    private ProtoList unknownFields = ProtoLists.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase info) {
        // Requests count from 1: request 3 returns schema info naming SingleFieldItem, 4 a fresh
        // instance, 5 a builder over the default and 6 the default; 2 and unlisted values return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", SingleFieldItem.class};
                return new ProtoInfo(SingleFieldMessage.defaultInstance, "", objects);
            case 3:
                return new SingleFieldMessage();
            case 4:
                return new MessageBuilder(SingleFieldMessage.defaultInstance, (byte) 1);
            case 5:
                return SingleFieldMessage.defaultInstance;
            default:
                return null;
        }
    }
}

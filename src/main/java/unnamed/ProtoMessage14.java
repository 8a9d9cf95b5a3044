/*
 * Message type with a name string and an items collection, whose shared default instance is
 * registered with ProtoBase when the class loads.
 */
package unnamed;

public final class ProtoMessage14 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage14 DEFAULT_INSTANCE = new ProtoMessage14();
    private UnknownFieldSet items = EmptyUnknownFields.EMPTY;
    private String name = "";

    static {
        ProtoBase.registerDefault(ProtoMessage14.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by operation number.
    @Override
    public final Object handleOperation(int op, ProtoBase param) {
        // op is shifted down by one: op 1 returns the byte 1, op 3 a ProtoInfo built on the
        // default instance, op 4 a new message, op 5 a builder, op 6 the default instance, any
        // other op null.
        int idx = op - 1;
        if (idx == 0) {
            return (byte) 1;
        }
        if (idx == 2) {
            Object[] fields = {"", "", TwoStringMessage.class};
            return new ProtoInfo(DEFAULT_INSTANCE, "", fields);
        }
        if (idx == 3) {
            return new ProtoMessage14();
        }
        if (idx != 4) {
            return idx != 5 ? null : DEFAULT_INSTANCE;
        }
        return new ProtoMessage14Builder(DEFAULT_INSTANCE);
    }
}

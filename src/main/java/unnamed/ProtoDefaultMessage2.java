/*
 * Message type with one shared default instance, registered against its class in the static block;
 * each new instance starts with mx9.d as its unknown fields.
 */
package unnamed;

public final class ProtoDefaultMessage2 extends bw9 implements fx9 {
    private static final ProtoDefaultMessage2 DEFAULT_INSTANCE;
    private iw9 unknownFields;

    static {
        DEFAULT_INSTANCE = new ProtoDefaultMessage2();
        l(ProtoDefaultMessage2.class, DEFAULT_INSTANCE);
    }

    public ProtoDefaultMessage2() {
        unknownFields = mx9.d;
    }

    // Returns the message info, a new instance, a builder or the default instance depending on the method id.
    @Override
    public final Object p(int n, bw9 arg) {
        // Method ids are 1-based. Id 1 yields the byte 1, 3 the message info naming
        // ProtoEntryMessage, 4 a new instance, 5 a ya9 wrapping the default, and 6 the default
        // instance; 2 and any other id yield null.
        int i = n - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] ary = {"", ProtoEntryMessage.class};
                return new nx9(DEFAULT_INSTANCE, "", ary);
            } else if (i == 3) {
                return new ProtoDefaultMessage2();
            } else if (i == 4) {
                return new ya9(DEFAULT_INSTANCE);
            } else if (i != 5) {
                return null;
            } else {
                return DEFAULT_INSTANCE;
            }
        }
        return Byte.valueOf((byte) 1);
    }
}

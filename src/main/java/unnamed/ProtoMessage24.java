/*
 * A protobuf-lite style message whose field layout comes from the schema returned by
 * dynamicMethod. One default instance is built and registered at class load, and the runtime uses
 * it for defaults, new instances and builders.
 */
package unnamed;

public final class ProtoMessage24 extends ProtoBase implements fx9 {
    private static final ProtoMessage24 DEFAULT_INSTANCE = new ProtoMessage24();
    private int count;
    private Object payload;
    private int flags;
    private int sizeHint;
    private int payloadCase = 0;
    private iw9 items = EmptyUnknownFields.EMPTY;

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage24.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // The selector is shifted down by one: 1 returns byte 1, 3 returns the schema info, 4 a
        // new instance, 5 a builder on the default instance, and 6 the default instance itself. A
        // selector of 2, or any other value, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", FieldTypeMarker.class, "", SettingsMessage4.class});
            case 3:
                return new ProtoMessage24();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

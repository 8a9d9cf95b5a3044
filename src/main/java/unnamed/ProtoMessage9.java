/*
 * Message type holding a data record, two long time fields and an item list, with its generic
 * operations dispatched through dynamicMethod. A default instance is built and registered with
 * ProtoBase when the class loads, and dynamicMethod can return it or a builder based on it.
 */
package unnamed;

public final class ProtoMessage9 extends ProtoBase implements MessageContract {
    private static final ProtoMessage9 DEFAULT_INSTANCE;

    private BaseRecord data = BaseRecord.EMPTY;
    private long creationTime;
    private long modifiedTime;
    private ProtoItemList items;

    public ProtoMessage9() {
        // items starts as the static EmptyUnknownFields.EMPTY value rather than a list of its own.
        items = EmptyUnknownFields.EMPTY;
    }

    static {
        // Built before registration so that ProtoBase receives a non-null default instance.
        DEFAULT_INSTANCE = new ProtoMessage9();
        ProtoBase.registerDefaultInstance(ProtoMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase arg) {
        // The code is shifted down by one. Code 1 gives Byte 1, 3 the ProtoInfo, 4 a new message,
        // 5 a builder over the default instance and 6 the default instance itself. Code 2 and any
        // other code give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = ProtoStub.class;
                ProtoMessage9 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoInfo(defaultInstance, "", objects);
            case 3:
                ProtoMessage9 newInstance
                        = new ProtoMessage9();
                return newInstance;
            case 4:
                LiteMessageBuilder builder
                        = new LiteMessageBuilder(
                        DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

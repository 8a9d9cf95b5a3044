/*
 * A message type with no accessors of its own. dispatch answers numbered requests from the
 * ProtoBase machinery: an initialized flag, schema info naming LegacyMessage, ProtoMessage37 and
 * EmptyMessage, a new instance, a builder, or the shared default instance registered in the static
 * block.
 */
package unnamed;

public final class ProtoMessage8 extends ProtoBase implements MessageContract {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private Object cachedValue;
    private int bitField0_ = 0;

    static {
        ProtoMessage8 protoMessage8 = new ProtoMessage8();
        DEFAULT_INSTANCE = protoMessage8;
        ProtoBase.registerDefaultInstance(ProtoMessage8.class, protoMessage8);
    }

    @Override
    public final Object dispatch(int method, ProtoBase arg) {
        // Requests are shifted by one. Method 1 gives byte 1, method 3 builds the schema info,
        // method 6 returns DEFAULT_INSTANCE, and method 2 and unknown values return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Class[] clsArr = {ProtoMessage37.class, EmptyMessage.class};
                ProtoInfo protoInfo = new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", LegacyMessage.class, clsArr[0], clsArr[1]});
                return protoInfo;
            case 3:
                return new ProtoMessage8();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

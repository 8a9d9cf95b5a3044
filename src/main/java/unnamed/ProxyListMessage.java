/*
 * Protobuf-lite style message with one repeated field, proxies_ (field number 1), holding
 * ProxyEntry values. Schema, construction, builder, default and parser requests all go through
 * dynamicMethod by code, while addProxy and newBuilder are static helpers on top of it.
 */
package unnamed;

public final class ProxyListMessage extends LiteMessage<ProxyListMessage, ProxyListBuilder> implements ConfigSource2 {
    private static final ProxyListMessage DEFAULT_INSTANCE = new ProxyListMessage();
    public static final int PROXIES_FIELD_NUMBER = 1;
    private static volatile vta<ProxyListMessage> PARSER;
    private oja<ProxyEntry> proxies_ = ArrayBackedList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ProxyListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * When zzc() on the current list returns false, the list is first replaced by zzd with twice
     * its size (4 becomes 8, while 0 stays 0). Otherwise the entry goes straight into the existing
     * list.
     */
    public static void addProxy(ProxyListMessage proxyListMessage, ProxyEntry proxyEntry) {
        oja<ProxyEntry> protobufList = proxyListMessage.proxies_;
        if (!protobufList.zzc()) {
            int size = protobufList.size();
            proxyListMessage.proxies_ = protobufList.zzd(size + size);
        }
        proxyListMessage.proxies_.add(proxyEntry);
    }

    public static ProxyListBuilder newBuilder() {
        // Passing 5 maps to case 4 in dynamicMethod, which gives a fresh ProxyListBuilder on the
        // default instance.
        return (ProxyListBuilder) (LiteMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes follow the shifted mapping: 1 gives 1, 3 the schema, 4 a new message, 5 a builder,
        // 6 the default and 7 the parser. Code 2 and codes outside 1 to 7 reach the throw
        // statement.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"proxies_", ProxyEntry.class};
                ProxyListMessage proxyListMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(proxyListMessage, "", objArr);
            case 3:
                return new ProxyListMessage();
            case 4:
                return new ProxyListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one DefaultMessageParser is created even when threads
                // race.
                vta<ProxyListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProxyListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}

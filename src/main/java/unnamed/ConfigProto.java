/*
 * Protobuf-lite style message holding a repeated list of ConfigEntry items. dynamicMethod answers
 * the runtime's requests for the initialized flag, schema info, new instances, builders and the
 * shared default instance registered at class load.
 */
package unnamed;

public final class ConfigProto extends ProtoBase implements ProtoMessageOrBuilder {
    private static final ConfigProto DEFAULT_INSTANCE;
    static {
        ConfigProto generatedMessageLite=new ConfigProto();
        DEFAULT_INSTANCE=generatedMessageLite; 
        registerDefaultInstance(ConfigProto.class, generatedMessageLite); 
    }
    private ProtoMessageList defaultList;
    private ProtoMessageList items;
    public ConfigProto() {
        this.defaultList=EmptyUnknownFields.EMPTY;
        this.items=this.defaultList; 
    }
    @Override
    public final Object dynamicMethod(int method, ProtoBase obj0) {
        // Codes are shifted down by one. Method 1 returns 1, so the message always counts as
        // initialized. Methods 3 to 6 return the schema, a fresh instance, a builder and the
        // default. Method 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] { "", ConfigEntry.class, "" });
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE; 
        }
        return null;
    }
}

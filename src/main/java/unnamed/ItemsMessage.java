package unnamed;

import java.util.List;

public final class ItemsMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final ItemsMessage DEFAULT_INSTANCE;
    // Field name is resolved reflectively through the message info.
    private ListCopy zzb = ImmutableObjectList.EMPTY;

    public final List getItems() {
        return this.zzb;
    }

    public static ItemsMessage parseFrom(byte[] bytes, ServiceRegistry serviceRegistry) throws DecodeException2 {
        return (ItemsMessage) GeneratedMessageLite3.parseMessage(DEFAULT_INSTANCE, bytes, serviceRegistry);
    }

    @Override // unnamed.GeneratedMessageLite3
    public final Object dynamicMethod(int i) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method == 3) {
                return new ItemsMessage();
            }
            if (method == 4) {
                return new ItemsMessageBuilder(DEFAULT_INSTANCE);
            }
            if (method != 5) {
                if (method != 6) {
                    return null;
                }
                return GeneratedMessageLite3.newParser(ItemsMessage.class);
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    static {
        ItemsMessage itemsMessage = new ItemsMessage();
        DEFAULT_INSTANCE = itemsMessage;
        GeneratedMessageLite3.registerDefaultInstance(ItemsMessage.class, itemsMessage);
    }
}

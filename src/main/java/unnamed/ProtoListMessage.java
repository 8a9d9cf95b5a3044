package unnamed;

import java.util.List;

public final class ProtoListMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ListCopy itemList = ImmutableObjectList.EMPTY;
    private String label = "";

    static {
        ProtoListMessage defaultInstance = new ProtoListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite3.registerDefaultInstance(ProtoListMessage.class, defaultInstance);
    }

    @Override
    public final Object newMessageInstance(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", ItemMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new WrapperImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.createParser(ProtoListMessage.class);
            default:
                return null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final List getItemList() {
        return itemList;
    }
}

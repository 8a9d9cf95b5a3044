package unnamed;

import java.util.List;

public final class IntListMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final IntListMessage DEFAULT_INSTANCE = new IntListMessage();
    private int bitField;
    private int count;
    private IntList items = IntArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite3.registerDefaultInstance(IntListMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyBuilderImpl newBuilder() {
        return (EmptyBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getCount() {
        return this.count;
    }

    public final long getItem(int index) {
        return ((IntArrayList) this.items).getLong(index);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final void setCount(int value) {
        this.bitField |= 1;
        this.count = value;
    }

    @Override // unnamed.GeneratedMessageLite3
    public final Object dynamicMethod(int method) {
        int m = method - 1;
        if (m == 0) {
            return (byte) 1;
        }
        if (m == 2) {
            Object[] fieldInfo = {"", "", ""};
            return new RawMessageSchema(DEFAULT_INSTANCE, "", fieldInfo);
        }
        if (m == 3) {
            return new IntListMessage();
        }
        if (m == 4) {
            return new EmptyBuilderImpl(DEFAULT_INSTANCE);
        }
        if (m == 5) {
            return DEFAULT_INSTANCE;
        }
        if (m != 6) {
            return null;
        }
        return GeneratedMessageLite3.parserFor(IntListMessage.class);
    }

    public final void addAllItems(List list) {
        IntList itemList = this.items;
        // An immutable list is replaced by a larger mutable copy before adding
        if (!((AbstractProtoList) itemList).isMutable) {
            int size = itemList.size();
            itemList = ((IntArrayList) itemList).mutableCopyWithCapacity(size + size);
            this.items = itemList;
        }
        AbstractMessageLite2.addAllChecked(list, itemList);
    }
}

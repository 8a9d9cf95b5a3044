package unnamed;

public final class CounterSnapshot extends GeneratedMessageLite3 implements Provider3 {
    private static final CounterSnapshot DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private long timestamp_;

    static {
        CounterSnapshot counterSnapshot = new CounterSnapshot();
        DEFAULT_INSTANCE = counterSnapshot;
        GeneratedMessageLite3.registerDefault(CounterSnapshot.class, counterSnapshot);
    }

    public static DefaultWrapper newBuilder() {
        return (DefaultWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setCount(int i) {
        this.bitField0_ |= 1;
        this.count_ = i;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 2;
        this.timestamp_ = j;
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaDescriptor(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CounterSnapshot();
            case 4:
                return new DefaultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.createParser(CounterSnapshot.class);
            default:
                return null;
        }
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getCount() {
        return this.count_;
    }
}

package unnamed;

import java.util.Objects;

public final class ProtoValueMessage extends GeneratedMessageLite3 implements Provider3 {


    private static final ProtoValueMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private Object kind_;
    private int kindCase_ = 0;
    private String label_ = "";

    static {
        ProtoValueMessage m = new ProtoValueMessage();
        DEFAULT_INSTANCE = m;
        GeneratedMessageLite3.registerDefaultInstance(ProtoValueMessage.class, m);
    }

    public ProtoValueMessage() {
    }

    public static NullSafeNode newBuilder() {
        return (NullSafeNode) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getKindCase() {
        switch (this.kindCase_) {
            case 0:
                return 6;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoValueMessage();
            case 4:
                return new NullSafeNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.defaultParser(ProtoValueMessage.class);
            default:
                return null;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getLongValue() {
        if (this.kindCase_ == 2) {
            return ((Long) this.kind_).longValue();
        }
        return 0L;
    }

    public final boolean getBooleanValue() {
        if (this.kindCase_ == 3) {
            return ((Boolean) this.kind_).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.kindCase_ == 4) {
            return ((Double) this.kind_).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.kindCase_ == 5) {
            return (String) this.kind_;
        }
        return "";
    }

    public final BaseSink getBytesValue() {
        return this.kindCase_ == 6 ? (BaseSink) this.kind_ : BaseSink.EMPTY;
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.label_ = str;
    }

    public final void setLongValue(long value) {
        this.kindCase_ = 2;
        this.kind_ = Long.valueOf(value);
    }

    public final void setBooleanValue(boolean value) {
        this.kindCase_ = 3;
        this.kind_ = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double d) {
        this.kindCase_ = 4;
        this.kind_ = Double.valueOf(d);
    }

    public final void setStringValue(String str) {
        Objects.requireNonNull(str);
        this.kindCase_ = 5;
        this.kind_ = str;
    }

    public final void setBytesValue(BaseSink baseSink) {
        Objects.requireNonNull(baseSink);
        this.kindCase_ = 6;
        this.kind_ = baseSink;
    }
}

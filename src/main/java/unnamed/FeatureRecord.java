package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FeatureRecord extends GeneratedMessageLite3 implements Provider3 {
    private static final FeatureRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private long number = 0;
    private float ratio;
    private double scale;
    private ListCopy items = ArrayBackedProtoList.EMPTY;
    private String name = "";
    private String label = "";

    static {
        FeatureRecord generatedMessageLite = new FeatureRecord();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite3.registerDefaultInstance(FeatureRecord.class, generatedMessageLite);
    }

    public static Metadata newBuilder() {
        return (Metadata) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", FeatureRecord.class};
                FeatureRecord featureRecord = DEFAULT_INSTANCE;
                MessageSchemaInfo messageInfo = new MessageSchemaInfo(featureRecord, "", objArr);
                return messageInfo;
            case 3:
                return new FeatureRecord();
            case 4:
                return new Metadata(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.getDefaultInstanceFor(FeatureRecord.class);
            default:
                return null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 4) != 0;
    }

    public final long getNumber() {
        return this.number;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 8) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasScale() {
        return (this.bitField0_ & 16) != 0;
    }

    public final double getScale() {
        return this.scale;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.name = value;
    }

    public final void setLabel(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.label = value;
    }

    public final void clearLabel() {
        this.bitField0_ &= -3;
        this.label = DEFAULT_INSTANCE.label;
    }

    public final void setNumber(long value) {
        this.bitField0_ |= 4;
        this.number = value;
    }

    public final void clearNumber() {
        this.bitField0_ &= -5;
        this.number = 0;
    }

    public final void setScale(double value) {
        this.bitField0_ |= 16;
        this.scale = value;
    }

    public final void clearScale() {
        this.bitField0_ &= -17;
        this.scale = 0.0d;
    }

    public final void addItems(FeatureRecord value) {
        ListCopy intList = this.items;
        if (!intList.isModifiable()) {
            this.items = ProtoLists.mutableCopy(intList);
        }
        this.items.add(value);
    }

    public final void addAllItems(ArrayList values) {
        ListCopy intList = this.items;
        if (!intList.isModifiable()) {
            this.items = ProtoLists.mutableCopy(intList);
        }
        AbstractMessageLite2.addAllChecked(values, this.items);
    }

    public final void clearItems() {
        this.items = ArrayBackedProtoList.EMPTY;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }
}

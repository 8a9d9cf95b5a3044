package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class MetricEvent extends GeneratedMessageLite3 implements Provider3 {
    private static final MetricEvent DEFAULT_INSTANCE = new MetricEvent();
    private int bitField;
    private BaseSink category = BaseSink.EMPTY;
    private LazyField4 attributes = LazyField4.EMPTY;
    private String name = "";
    private String tag = "";
    private long timestamp;

    static {
        GeneratedMessageLite3.registerDefaultInstance(MetricEvent.class, DEFAULT_INSTANCE);
    }

    public static MetricEvent parseFrom(CodedInputReader inputReader, ServiceRegistry registry) throws IOException {
        GeneratedMessageLite3 message = parsePartial(DEFAULT_INSTANCE, inputReader, registry);
        ensureInitialized(message);
        return (MetricEvent) message;
    }

    public static MetricEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getAttributeCount() {
        return this.attributes.size();
    }

    public final Map getAttributes() {
        return Collections.unmodifiableMap(this.attributes);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "",
                        new MapEntryDescriptor(WireFieldType.STRING, WireFieldType.MESSAGE, FieldInfo2.getDefaultInstance())});
            case 3:
                return new MetricEvent();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.parserFor(MetricEvent.class);
            default:
                break;
        }
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final BaseSink getCategory() {
        return this.category;
    }

    public final String getTag() {
        return this.tag;
    }
}

/*
 * Protocol-buffer message with seven scalar fields, served through the generic dynamicMethod
 * dispatcher. One default instance is created and registered with ProtoBase when the class loads.
 */
package unnamed;

public final class SettingsMessage8 extends ProtoBase implements MessageLiteOrBuilder {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private int sampleCount_;
    private float maxScore_;
    private float minScore_;
    private float ratio_;
    private float scale_;
    private float threshold_;
    private long timeoutMillis_;

    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase arg) {
        // Codes are shifted down by one. Code 1 returns the cached initialized byte, 3 the schema
        // info, 4 a new instance, 5 a builder, and 6 the default instance. Any other code stores 1
        // or 0 depending on whether arg is non-null, then returns null.
        int i2 = methodToInvoke - 1;
        if (i2 == 0) {
            return this.memoizedIsInitialized;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new SettingsMessage8();
        }
        if (i2 == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage8 defaultInstance = new SettingsMessage8();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefault(SettingsMessage8.class, defaultInstance);
    }
}

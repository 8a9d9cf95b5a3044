/*
 * A message type whose one default instance is created and registered when the class loads.
 * dynamicMethod answers numbered requests: 1 yields the byte 1, 3 an nx9 built from the default
 * instance, 4 a fresh instance, 5 a builder over the default, and 6 the default itself. Code 2 and
 * any unknown code yield null.
 */
package unnamed;

public final class ConfigMessage4 extends ProtoBase implements fx9 {
    private static final ConfigMessage4 defaultInstance;
    private int bitField0;
    private int memoizedIsInitialized;

    static {
        ConfigMessage4 instance = new ConfigMessage4();
        defaultInstance = instance;
        ProtoBase.registerDefaultInstance(ConfigMessage4.class, instance);
    }

    public ConfigMessage4() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new nx9(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}

/*
 * Protobuf-lite style message with one shared default instance, which is created and registered
 * with ProtoBase when the class loads. dispatchMethod answers the runtime's numbered requests
 * using that instance.
 */
package unnamed;

public final class ConfigMessage6 extends ProtoBase implements LiteDynamicInterface {
    private static final ConfigMessage6    zbb;
    private int zbd;
    private int zbe;
    private String zbf = "";

    @Override
    public final Object dispatchMethod(int i, ProtoBase obj) {
        // Codes are shifted by one. 1 returns the byte 1, 3 the message info built on the default
        // instance, 4 a new instance, 5 a SessionWrapper on the default and 6 the default itself.
        // 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = ConfigDefaults.DEFAULT_TYPE;
                objArr[3] = "";
                return new MessageInfo(zbb, "", objArr);
            case 3:
                return new    ConfigMessage6();
            case 4:
                return new SessionWrapper(zbb);
            case 5:
                return zbb;
        }
    }

    static {
        ConfigMessage6 instance = new ConfigMessage6();
        zbb = instance;
        ProtoBase.register(ConfigMessage6.class, instance);
    }

}

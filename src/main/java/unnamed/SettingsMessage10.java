/*
 * A protobuf-lite message with five private int fields, whose default instance is registered when
 * the class loads. dynamicMethod answers the runtime's requests, numbered from 1. It returns the
 * initialized flag, null, the field schema info, a new instance, a SessionWrapper over the
 * default, or the default itself.
 */
package unnamed;

public final class SettingsMessage10 extends ProtoBase implements fx9 {
    private static final SettingsMessage10 DEFAULT_INSTANCE = new SettingsMessage10();
    private int zbd;
    private int zbe;
    private int zbf;
    private int zbg;
    private int zbh;

    static {
        ProtoBase.registerDefaultInstance(SettingsMessage10.class, SettingsMessage10.DEFAULT_INSTANCE);
    }

    public SettingsMessage10() {
        super();
        // The fifth field starts at 2 rather than 0, so every new instance, the default included,
        // carries that value.
        this.zbh = 2;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase argument) {
        Object[] messageInfoObjects;
        switch(method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                messageInfoObjects = new Object[]{"", "", EnumValueChecker.PARTIAL, "", "", ""};
                return new ProtoInfo(SettingsMessage10.DEFAULT_INSTANCE, "", messageInfoObjects);
            }
            case 3: {
                return new SettingsMessage10();
            }
            case 4: {
                return new SessionWrapper(SettingsMessage10.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage10.DEFAULT_INSTANCE;
            }
        }

        // Request numbers outside 1 to 6 return null.
        return null;
    }
}

/*
 * A message holding an int of flags and a list of items, which starts as the shared empty
 * ProtoArrayList. A static block registers its default instance. dispatch ignores its second
 * argument, answers codes 1, 3, 4, 5 and 6, and returns null rather than throwing for any other
 * code.
 */
package unnamed;

public final class SettingsMessage11 extends ProtoBase implements MessageMarker {
    private static final SettingsMessage11 DEFAULT_INSTANCE;
    private int flags;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        SettingsMessage11 defaultInstance = new SettingsMessage11();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(SettingsMessage11.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, ProtoBase protoBase) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                SettingsMessage11 defaultInstance = DEFAULT_INSTANCE;
                // The layout info carries the default instance, an empty string and a two-element
                // array of empty strings.
                return new ProtoInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage11();
            case 4:
                return new SettingsMessage11Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

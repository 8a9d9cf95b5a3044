/*
 * A lite protobuf message holding six repeated-field lists that all start as the shared empty
 * list. A default instance is registered when the class loads, and dynamicMethod returns, by
 * request number, the initialized flag, schema info, a new instance, a builder or the default
 * instance.
 */
package unnamed;

public final class SettingsProto3 extends ProtoBase implements LiteMessageOrBuilder {
    private static final SettingsProto3 DEFAULT_INSTANCE;
    private ProtoList firstEntries;
    private ProtoList secondEntries;
    private ProtoList thirdEntries;
    private ProtoList fourthEntries;
    private ProtoList fifthEntries;
    private ProtoList sixthEntries;

    static {
        DEFAULT_INSTANCE = new SettingsProto3();
        ProtoBase.registerDefaultInstance(SettingsProto3.class, DEFAULT_INSTANCE);
    }

    public SettingsProto3() {
        // Each assignment in the chain copies the same reference, so all six fields start pointing
        // at one shared empty list.
        this.firstEntries = ProtoEmptyListHolder.EMPTY;
        this.secondEntries = this.firstEntries;
        this.thirdEntries = this.secondEntries;
        this.fourthEntries = this.thirdEntries;
        this.fifthEntries = this.fourthEntries;
        this.sixthEntries = this.fifthEntries;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase argument) {
        // After subtracting 1: 0 returns the byte 1, 1 and any unknown number return null, 2 the
        // schema info, 3 a new message, 4 a builder bound to the default instance, and 5 the
        // default instance.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new ProtoInfo(SettingsProto3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3: {
                return new SettingsProto3();
            }
            case 4: {
                return new SettingsProto3Builder(SettingsProto3.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsProto3.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}

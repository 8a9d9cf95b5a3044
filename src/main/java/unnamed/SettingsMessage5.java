/*
 * Extendable message that declares no fields of its own. dynamicMethod answers its framework
 * operations and keeps a memoized initialization state.
 */
package unnamed;

public final class SettingsMessage5 extends ExtendableProtoBase {
    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int operation, ProtoBase obj) {
        // Operation 1 returns the memo, 3 schema info, 4 a new instance, 5 a ByteFieldMessage over
        // the default, 6 the default; all others, such as 2, store 1 when obj is non-null and 0
        // when it is null, then return null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    boolean value = false;
                    if (index != 4) {
                        if (index != 5) {
                            if (obj != null) {
                                value = true;
                            }
                            memoizedIsInitialized = value ? (byte) 1 : (byte) 0;
                            return null;
                        }
                        return SettingsMessage5.DEFAULT_INSTANCE;
                    } else
                        return new ByteFieldMessage(SettingsMessage5.DEFAULT_INSTANCE, (byte) 0);
                } else
                    return new SettingsMessage5();
            } else {
                return new ProtoInfo(SettingsMessage5.DEFAULT_INSTANCE, "", null);
            }
        } else {
            return memoizedIsInitialized;
        }
    }

    private static final SettingsMessage5 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage5();
        ProtoBase.registerDefaultInstance(SettingsMessage5.class,
                DEFAULT_INSTANCE);
    }

    /**
     * Starts at 2, which the setter branch never writes, so operation 1 returns 2 until a call
     * such as operation 2 has run.
     */
    private byte memoizedIsInitialized = 2;
}

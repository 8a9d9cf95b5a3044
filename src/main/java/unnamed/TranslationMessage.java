/*
 * Message type with no fields of its own. It registers its default instance when the class loads
 * and answers the base class's numbered dynamicMethod requests.
 */
package unnamed;

public final class TranslationMessage extends ProtoBase implements fx9 {
    private static final TranslationMessage DEFAULT_INSTANCE = new TranslationMessage();

    private iw9 unknownFields;

    static {
        ProtoBase.registerDefaultInstance(TranslationMessage.class, DEFAULT_INSTANCE);
    }

    public TranslationMessage() {
        this.unknownFields = EmptyUnknownFields.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n, final ProtoBase protoBase) {
        // n is shifted down by one. n = 1 returns the byte 1, 3 the info naming
        // TranslationMessageEntry, 4 a new instance, 5 a ProxyWrapper over the default and 6 the
        // default itself. 2 and any other value return null.
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                final Object[] array = {"", TranslationMessageEntry.class};
                return new ProtoInfo(TranslationMessage.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new TranslationMessage();
            }
            case 4: {
                return new ProxyWrapper(TranslationMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return TranslationMessage.DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }
}

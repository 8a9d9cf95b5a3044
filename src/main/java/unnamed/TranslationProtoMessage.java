/*
 * Message class with one field, zbd, defaulting to mx9.d. The static block registers a shared
 * default instance with bw9. p switches on i - 1: 0 gives byte 1, 2 an nx9 naming gk9, 3 a new
 * instance, 4 an lc9 over the default, 5 the default itself, and anything else null.
 */
package unnamed;

public final class TranslationProtoMessage extends bw9 implements fx9 {
    private static final TranslationProtoMessage DEFAULT_INSTANCE;
    // 字段名由消息描述按名称反射访问
    private iw9 zbd = mx9.d;
    static {
        TranslationProtoMessage translationProtoMessage = new TranslationProtoMessage();
        DEFAULT_INSTANCE = translationProtoMessage;
        bw9.l(TranslationProtoMessage.class, translationProtoMessage);
    }

    @Override
    public final Object p(int i, bw9 protoBase) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new nx9(DEFAULT_INSTANCE, "", new Object[]{"", gk9.class});
            case 3:
                return new TranslationProtoMessage();
            case 4:
                return new lc9(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

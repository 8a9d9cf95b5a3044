/*
 * Message class with four fields, registered with bw9 through a shared default instance in the
 * static block. p switches on i - 1: 0 gives byte 1, 2 an nx9 naming fp9 and uk9, 3 a new
 * instance, 4 a kd9 over the default, 5 the default itself, and anything else null.
 */
package unnamed;

public final class TranslationRecordProtoMessage extends bw9 implements fx9 {
    private static final TranslationRecordProtoMessage DEFAULT_INSTANCE;
    // 字段名由消息描述按名称反射访问
    private int zbd;
    private un9 zbe;
    private iw9 zbf = mx9.d;
    /**
     * Field initializers run in declaration order, so zbg starts as the same mx9.d value just
     * given to zbf.
     */
    private iw9 zbg = zbf;

    static {
        TranslationRecordProtoMessage translationProtoMessage = new TranslationRecordProtoMessage();
        DEFAULT_INSTANCE = translationProtoMessage;
        bw9.l(TranslationRecordProtoMessage.class, translationProtoMessage);
    }

    @Override
    public final Object p(int i, bw9 protoBase) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new nx9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", fp9.class, "", uk9.class});
            case 3:
                return new TranslationRecordProtoMessage();
            case 4:
                return new kd9(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

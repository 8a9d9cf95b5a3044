package unnamed;

/**
 * 消息类型；{@link #dynamicMethod} 按方法码返回默认实例、构建器等。
 */
public final class ProtoDefaultMessage extends GeneratedProtoMessage {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private byte memoizedState = 2;

    @Override
    public final Object dynamicMethod(int method, ProtoBase arg) {
        switch (method) {
            case 1:
                return this.memoizedState;
            case 3:
                return new ProtoInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 4:
                return new ProtoDefaultMessage();
            case 5:
                return new ByteBoundTask(DEFAULT_INSTANCE, (byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // 其他方法码：按参数是否为空设置 memoizedState
                this.memoizedState = arg != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        ProtoDefaultMessage protoDefaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = protoDefaultMessage;
        ProtoBase.registerDefaultInstance(ProtoDefaultMessage.class, protoDefaultMessage);
    }
}

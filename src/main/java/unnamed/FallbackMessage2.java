/*
 * Wraps a given ProtoBase message by passing it to the MessageBuilder5 constructor.
 */
package unnamed;

/**
 * 消息构建器
 */
public final class FallbackMessage2 extends MessageBuilder5 implements fx9 {

    // 不支持无参构造
    public FallbackMessage2() {
        super(null);
        throw null;
    }

    public FallbackMessage2(ProtoBase message) {
        super(message);
    }
}

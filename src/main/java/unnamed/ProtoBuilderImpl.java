/*
 * Builder type with no members of its own; the constructor passes the source message to
 * MessageBuilder5.
 */
package unnamed;

public final class ProtoBuilderImpl extends MessageBuilder5
        implements MessageLiteOrBuilder {

    public ProtoBuilderImpl(ProtoBase source) {
        super(source);
    }
}

package unnamed;

public final class ProtoWrapper2 extends MessageBuilder4 implements ProtoDispatcher {
    /**
     * Creates a builder initialized with the given message instance.
     *
     * @param instance The message instance the builder starts from.
     */
    public ProtoWrapper2(GeneratedMessageLite2 instance) {
        super(instance);
    }
}

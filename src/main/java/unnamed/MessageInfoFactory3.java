/*
 * Supplies message metadata for classes derived from GeneratedMessageBase by asking the class's
 * default instance to build it; one shared INSTANCE serves all callers.
 */
package unnamed;

public final class MessageInfoFactory3 implements MessageInfoFactory {
    public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3();

    public MessageInfoFactory3() {
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        // Any failure while fetching the default instance or building the info is logged with the
        // class name and becomes a null result.
        if (GeneratedMessageBase.class.isAssignableFrom(cls)) {
            try {
                Class asSubclass = cls.asSubclass(GeneratedMessageBase.class);
                GeneratedMessageBase b = GeneratedMessageBase.getDefaultInstance(asSubclass);
                return (MessageInfo) b.dynamicMethod(GeneratedMessageBase.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                Logs.error("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        } else {
            // Classes outside GeneratedMessageBase are reported as unsupported through
            // CompositeKeyHelper.
            CompositeKeyHelper.throwIllegalArgument("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
    }
}

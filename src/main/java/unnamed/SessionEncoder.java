/*
 * Singleton encoder for SessionData; its static initializer registers a nested descriptor for
 * SessionTagType with DescriptorRegistry.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ResultCallback4 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        Class<SessionTagType> first = SessionTagType.class;
        Class<SessionTagType> second = SessionTagType.class;
        // Built inside out: Encoder2(1) is attached first, then TagChain.next adds 2 and 3 around
        // the next two attach calls.
        DescriptorRegistry.register(DescriptorRegistry.attach(SessionTagType.class,
                TagChain.next(DescriptorRegistry.attach(second,
                TagChain.next(DescriptorRegistry.attach(first, new Encoder2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SessionData data = (SessionData) value;
        ValueWriter writer = (ValueWriter) context;
        throw null;
    }
}

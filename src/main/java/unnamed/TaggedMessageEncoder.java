/*
 * Encoder registered for TaggedMessage; its static block builds a one-entry property map for
 * Errors with tag 1.
 */
package unnamed;

import java.io.IOException;

public final class TaggedMessageEncoder implements Encoder {
    public static final TaggedMessageEncoder INSTANCE = new TaggedMessageEncoder();

    static {
        ProtoRegistry2.toUnmodifiable(ProtoRegistry2.newPropertyMap(Errors.class, new TagAnnotation(1)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The casts run before the throw, so a wrong argument type gives ClassCastException.
        TaggedMessage message = (TaggedMessage) obj;
        ValueWriter2 writer = (ValueWriter2) context;
        // 此编码器总是抛出异常
        throw null;
    }
}

/*
 * Encoder for StubValue2 values, shared through INSTANCE; loading the class registers a chain of
 * four TagAnnotation descriptors with EncoderDescriptors.
 */
package unnamed;

import java.io.IOException;

public final class StubValueEncoder implements ResultCallback4 {
    public static final StubValueEncoder INSTANCE = new StubValueEncoder();

    public StubValueEncoder() {
    }

    // Builds the descriptors for tags 1 through 4.
    static {
        // The innermost builder carries tag 1, and the three enclosing nextTag calls add 2, 3 and
        // 4.
        EncoderDescriptors.register(TagPropertyBuilder.withProperty(TagAnnotation.class,
                TagPropertyChain.nextTag(TagPropertyBuilder.withProperty(TagAnnotation.class,
                        TagPropertyChain.nextTag(TagPropertyBuilder.withProperty(TagAnnotation.class,
                                TagPropertyChain.nextTag(TagPropertyBuilder.withProperty(TagAnnotation.class, new TagAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        StubValue2 s = (StubValue2) obj;
        // Both casts come first, so an object or writer of another type fails with
        // ClassCastException.
        ValueWriter2 w = (ValueWriter2) writer;
        throw null;
    }
}

/*
 * Fallback encoder that always throws EncodingException naming the value's canonical class.
 */
package unnamed;

public final class MissingEncoderHandler implements ResultCallback4 {
    @Override
    public final void encode(Object obj, Object writer) {
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}

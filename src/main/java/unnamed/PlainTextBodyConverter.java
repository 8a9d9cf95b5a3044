/*
 * Converts any value into a text/plain UTF-8 request body of its String.valueOf text, so a null
 * value becomes "null". The media type is parsed once at class load and shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class PlainTextBodyConverter<T> implements ValueReader {

    public static final PlainTextBodyConverter<Object> INSTANCE = new PlainTextBodyConverter<Object>();
    public static final MediaTypes PLAIN_TEXT_TYPE;

    static {
        MediaTypeCompanion companion = MediaTypes.companion;
        PLAIN_TEXT_TYPE = MediaTypes.Parser.parse("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) throws IOException {
        return RequestBody.create(PLAIN_TEXT_TYPE, String.valueOf(value));
    }
}

/*
 * Supplies converters for raw body types. Request bodies pass through unchanged. Response bodies
 * are either kept streaming, read fully into memory, or closed and turned into null or
 * UnitResult.INSTANCE. Each converter is a stateless singleton. For any other type the factory
 * methods return null, so this factory offers no converter for it.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class RetrofitConverters extends ValueReader.Factory {
    public static final class ToStringConverter implements ValueReader<Object, String> {
    }

    public static final class RequestBodyIdentityConverter implements ValueReader {
        public static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            RequestBody body = (RequestBody) value;
            return body;
        }
    }

    public static final class BufferedResponseBodyConverter implements ValueReader {
        public static final BufferedResponseBodyConverter INSTANCE = new BufferedResponseBodyConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            // The finally block closes the original body even when reading fails. The returned
            // body wraps the in-memory buffer with the same content type and length, so it can
            // still be read after the original is closed.
            try {
                ByteStringBuffer buffer = new ByteStringBuffer();
                body.source().readAll(buffer);
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                body.close();
            }
        }
    }

    /**
     * Chosen only for a ResponseBody marked StreamingBody. The live body is returned unclosed, so
     * reading and closing it is left to the caller.
     */
    public static final class IdentityResponseBodyConverter implements ValueReader {
        public static final IdentityResponseBodyConverter INSTANCE = new IdentityResponseBodyConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            return body;
        }
    }

    /**
     * The body is closed at once because a Void result carries no content.
     */
    public static final class VoidResponseConverter implements ValueReader {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            body.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements ValueReader {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            body.close();
            return UnitResult.INSTANCE;
        }
    }

    @Override
    public final ValueReader<ResponseBody, ?> getResponseBodyConverter(Type type, Annotation[] annotationArr, ApiClient client) {
        // Selection order: a raw ResponseBody (streaming or buffered), then Void, then UnitResult
        // only when TypeUtils.checkForUnit is set. Anything else yields null.
        return type == ResponseBody.class
                ? (TypeUtils.isAnnotationPresent(annotationArr, StreamingBody.class) ? IdentityResponseBodyConverter.INSTANCE : BufferedResponseBodyConverter.INSTANCE)
                : (type == Void.class
                ? VoidResponseConverter.INSTANCE
                : (TypeUtils.checkForUnit && type == UnitResult.class ? UnitResponseConverter.INSTANCE : null));
    }

    @Override
    public final ValueReader getRequestConverter(Type type) {
        // getRawType strips generic parameters, so any RequestBody subtype maps to the
        // pass-through converter.
        Class rawType = TypeUtils.getRawType(type);
        return RequestBody.class.isAssignableFrom(rawType) ? RequestBodyIdentityConverter.INSTANCE : null;
    }
}

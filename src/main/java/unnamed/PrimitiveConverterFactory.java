/*
 * Maps String and the eight primitive types with their wrappers to value readers. Any other type
 * gets null from both methods.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class PrimitiveConverterFactory extends ValueReader.Factory {

    /**
     * All 17 accepted types share one ToStringReader; the type is compared by identity, so a
     * parameterized or other Type never matches.
     */
    @Override
    public final ValueReader toStringReader(Type type) {
        if (type != String.class && type != boolean.class && type != Boolean.class && type != byte.class
                && type != Byte.class && type != char.class && type != Character.class && type != double.class
                && type != Double.class && type != float.class && type != Float.class && type != int.class
                && type != Integer.class && type != long.class && type != Long.class && type != short.class
                && type != Short.class) {
            return null;
        }
        return ToStringReader.INSTANCE;
    }

    /**
     * Each primitive shares a reader with its wrapper, e.g. int.class and Integer.class both get
     * IntegerReader; the annotations and client are not consulted.
     */
    @Override
    public final ValueReader<ResponseBody, ?> responseReader(Type type, Annotation[] annotationArr, RestClient client) {
        if (type == String.class) {
            return StringReader.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return BooleanReader.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ByteReader.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return CharacterReader.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return DoubleReader.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return FloatReader.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return IntegerReader.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return LongReader.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ShortReader.INSTANCE;
        }
        return null;
    }
}

/*
 * Registry that maps classes to serializers in two maps: builtinSerializers starts with String,
 * Boolean and Date, and customSerializers holds what callers register. Each put here removes the
 * same class from the other map, so a class sits in at most one of them, and registering String,
 * Boolean or Date replaces the built-in serializer.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class TypeAdapterBuilder implements TypeAdapterRegistry {
    public static final FallbackEncoder DEFAULT_ADAPTER = new FallbackEncoder((byte) 0);

    public static final StringSerializer STRING_ADAPTER = new StringSerializer();
    public static final BooleanAdapter BOOLEAN_ADAPTER = new BooleanAdapter();
    public static final DateSerializer DATE_ADAPTER = new DateSerializer();
    public boolean serializeNulls;
    public final HashMap customSerializers = new HashMap();
    public final HashMap builtinSerializers = new HashMap();
    public final FallbackEncoder defaultAdapter = TypeAdapterBuilder.DEFAULT_ADAPTER;

    public static final class DateSerializer implements Serializer {

        public static final SimpleDateFormat ISO_FORMAT;

        static {
            // The format is fixed to UTC so that the literal Z suffix is true, and it includes
            // milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void write(Object obj, Object obj2) throws IOException {
            // The first argument must be a Date and the second a JsonWriter2, which receives the
            // formatted string as one value.
            Date date = (Date) obj;
            ((JsonWriter2) obj2).value(ISO_FORMAT.format(date));
        }
    }

    public TypeAdapterBuilder() {
        this.serializeNulls = false;
        this.builtinSerializers.put(String.class, STRING_ADAPTER);
        this.customSerializers.remove(String.class);
        this.builtinSerializers.put(Boolean.class, BOOLEAN_ADAPTER);
        this.customSerializers.remove(Boolean.class);
        this.builtinSerializers.put(Date.class, DATE_ADAPTER);
        this.customSerializers.remove(Date.class);
    }

    @Override
    public final TypeAdapterRegistry registerTypeAdapterResult(Class type, ResultCallback4 encoder) {
        this.customSerializers.put(type, encoder);
        this.builtinSerializers.remove(type);
        // Returns this so that registrations can be chained.
        return this;
    }
}

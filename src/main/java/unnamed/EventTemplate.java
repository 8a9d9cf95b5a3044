/*
 * Abstract event whose accessors are copied into a mutable EventRecord.Builder by toBuilder;
 * extras carries string metadata. getString and getInt read extras with defaults for missing keys.
 * Builder.putMetadata only works once autoMetadata exists, which toBuilder guarantees by giving it
 * a fresh copy of extras.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EventTemplate {
    public abstract String transportName();

    public abstract Integer code();

    public abstract PayloadBytes encodedPayload();

    public abstract long eventMillis();

    public abstract long uptimeMillis();

    public abstract Map<String, String> extras();

    public abstract byte[] payload();

    public abstract byte[] extraPayload();

    public abstract List<byte[]> fragments();

    public abstract Integer sdkVersion();

    public abstract String appVersion();

    public abstract String hardware();

    /**
     * A missing key yields "" rather than null.
     */
    public final String getString(String key) {
        String value = extras().get(key);
        return value == null ? "" : value;
    }

    /**
     * A missing key yields 0; "42" yields 42, and a non-numeric value throws NumberFormatException
     * from Integer.valueOf.
     */
    public final int getInt(String key) {
        String value = extras().get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }

    public static abstract class Builder {
        public final void putMetadata(String key, String value) {
            // Casts this to EventRecord.Builder, so calling it on any other Builder subclass
            // throws ClassCastException.
            if (((EventRecord.Builder) this).autoMetadata != null) {
                ((EventRecord.Builder) this).autoMetadata.put(key, value);
            } else {
                CryptoHelper.throwIllegal("Property \"autoMetadata\" has not been set");
            }
        }
    }

    public final EventRecord.Builder toBuilder() {
        EventRecord.Builder builder = new EventRecord.Builder();
        String strTransportName = transportName();
        // transportName and encodedPayload are the only fields checked for null; every other
        // accessor is copied as is, null included.
        if (strTransportName == null) {
            MultiTypeHandler.throwNullPointer("Null transportName");
            return null;
        }
        builder.transportName = strTransportName;
        builder.code = code();
        builder.sdkVersion = sdkVersion();
        builder.appVersion = appVersion();
        builder.payload = payload();
        builder.extraPayload = extraPayload();
        builder.fragments = fragments();
        builder.hardware = hardware();
        PayloadBytes encoded = encodedPayload();
        if (encoded == null) {
            MultiTypeHandler.throwNullPointer("Null encodedPayload");
            return null;
        }
        builder.encodedPayload = encoded;
        builder.eventMillis = eventMillis();
        builder.uptimeMillis = uptimeMillis();
        // A new HashMap, so metadata added through the builder does not change this event's
        // extras.
        builder.autoMetadata = new HashMap<>(extras());
        return builder;
    }
}

/*
 * Holds one shared constant that pairs a string value kind with a 64-bit integer value kind.
 */
package unnamed;

public final class FieldDescriptors {
    public static final ChannelPair STRING_INT64_FIELDS;

    static {
        ValueKind stringKind = ValueKind.STRING;
        ValueKind int64Kind = ValueKind.INT64;
        STRING_INT64_FIELDS = new ChannelPair(stringKind, int64Kind);
    }
}

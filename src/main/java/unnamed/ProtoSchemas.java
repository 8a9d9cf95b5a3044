/*
 * Holds one shared map-entry schema with int32 keys (default 0) and message values defaulting to
 * EntryValue's default instance.
 */
package unnamed;

public final class ProtoSchemas {
    public static final MapEntryType schema = new MapEntryType(WireFieldType.INT32, 0, WireFieldType.MESSAGE, EntryValue.getDefaultInstance());
}

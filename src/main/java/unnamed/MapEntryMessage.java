/*
 * Message type whose dynamicMethod answers numbered requests for schema info, a new instance, a
 * builder or the shared default instance. The static block creates and registers that default
 * instance when the class loads.
 */
package unnamed;

public final class MapEntryMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final MapEntryMessage DEFAULT_INSTANCE;
    private UnknownFieldSet map;
    private UnknownFieldSet emptyMap;

    public MapEntryMessage() {
        // Both fields start as the same EmptyUnknownFields.EMPTY object, so map and emptyMap are
        // identical until one is reassigned.
        this.emptyMap = EmptyUnknownFields.EMPTY;
        this.map = this.emptyMap;
    }

    @Override
    public final Object dynamicMethod(final int method, final ProtoBase arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The schema array includes the MapEntryItem and MapEntryDetail classes alongside
                // the strings.
                final Object[] arg2 = {"", MapEntryItem.class, "", MapEntryDetail.class};
                return new ProtoInfo(MapEntryMessage.DEFAULT_INSTANCE, "", arg2);
            }
            case 3: {
                return new MapEntryMessage();
            }
            case 4: {
                return new MapEntryMessageBuilder(MapEntryMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return MapEntryMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        ProtoBase.registerDefaultInstance(MapEntryMessage.class, DEFAULT_INSTANCE = new MapEntryMessage());
    }
}

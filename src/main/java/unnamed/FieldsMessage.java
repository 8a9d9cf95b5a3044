/*
 * Message with one list field, entries, which starts as the shared empty ProtoArrayList. It
 * registers a default instance at class load and answers numbered requests in dispatch.
 */
package unnamed;

public final class FieldsMessage extends ProtoBase implements ProtoMessageMarker {
    private static final FieldsMessage DEFAULT_INSTANCE = new FieldsMessage();
    private ProtoList entries = ProtoArrayList.EMPTY;

    static {
        ProtoBase.registerDefault(FieldsMessage.class, DEFAULT_INSTANCE);
    }

    // 0: initialized marker, 2: schema info, 3: new instance, 4: builder, 5: default instance
    @Override
    public final Object dispatch(int i, ProtoBase base) {
        // i is shifted down by one, so i = 4 creates a fresh FieldsMessage and i = 5 a builder
        // over the default.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        } else if (step == 2) {
            Object[] objects = {"", ProtoRecord.class};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
        } else if (step != 3) {
            return step != 4 ? step != 5 ? null : DEFAULT_INSTANCE : new FieldsMessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new FieldsMessage();
        }
    }
}

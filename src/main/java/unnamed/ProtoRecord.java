/*
 * Message type with a count, a ratio and a label that starts empty. Its one shared default
 * instance is created and registered with ProtoBase when the class loads, and dispatch answers the
 * base's per-operation requests.
 */
package unnamed;

public final class ProtoRecord extends ProtoBase implements fx9 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int count;
    private float ratio;
    private String label = "";

    static {
        DEFAULT_INSTANCE = new ProtoRecord();
        ProtoBase.registerDefault(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    // Per-operation hook: 0 initialization flag, 2 schema info, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object dispatch(int method, ProtoBase other) {
        // Cases are keyed on method minus one, so method 3 gives the schema info and method 6 the
        // shared default. Any unmatched value, including 0, returns null.
        switch (method - 1) {
            case 2: {
                return new ProtoInfo(ProtoRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new ProtoBuilder(ProtoRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoRecord.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }
}

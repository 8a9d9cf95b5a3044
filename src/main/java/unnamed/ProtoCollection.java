/*
 * Message type with one list field, registered as its class's default instance when the class
 * loads. dynamicMethod switches on a 1-based code: 1 gives byte 1, 2 null, 3 a ProtoInfo built
 * from the default instance, 4 a new instance, 5 a ProtoCollectionBuilder, 6 the default instance,
 * and any other code null.
 */
package unnamed;

public final class ProtoCollection extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoCollection DEFAULT_INSTANCE;
    private ProtoList items;

    static {
        ProtoCollection instance = new ProtoCollection();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoCollection.class, instance);
    }

    public ProtoCollection() {
        // Starts as the shared ProtoDefaults.EMPTY list instead of null.
        this.items = ProtoDefaults.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase other) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{""};
                return new ProtoInfo(ProtoCollection.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoCollection();
            }
            case 4: {
                return new ProtoCollectionBuilder(ProtoCollection.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoCollection.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}

/*
 * A protobuf-lite style message. Its static initializer creates and registers one shared default
 * instance, and dynamicMethod answers the runtime's numbered requests using that instance.
 */
package unnamed;

public final class ProtoRecord4 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoRecord4 defaultInstance;
    private String label2 = "";
    private UnknownFieldSet firstList = EmptyFieldSet.EMPTY;
    /**
     * Fields initialize in order, so secondList starts as the same empty set as firstList.
     */
    private UnknownFieldSet secondList = firstList;
    private int bitField0;
    private long longValue;

    static {
        ProtoRecord4 defaultInstance2 = new ProtoRecord4();
        defaultInstance = defaultInstance2;
        ProtoBase.registerDefaultInstance(ProtoRecord4.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase extensionRegistryLite) {
        // The selector is shifted down by one. A selector of 1 returns the byte 1, 3 returns the
        // schema info, 4 returns a new empty message, 5 returns a DelegateWrapper around the
        // default, and 6 returns the default itself; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return defaultInstance;
            case 4:
                return new DelegateWrapper(defaultInstance);
            case 3:
                return new ProtoRecord4();
            case 2:
                Object[] objects = {"", "", "", "", ProtoRecordEntry.class, ""};
                return new ProtoInfo(defaultInstance, "", objects);
            default:
                return null;
        }
    }
}

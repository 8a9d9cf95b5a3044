/*
 * A lite message type holding a bit field, a start time and three lists, registered with one
 * shared default instance.
 */
package unnamed;

public final class StatsMessage extends LiteMessage implements LiteMessageOrBuilder {

    private static final StatsMessage defaultInstance = new StatsMessage();

    static {
        LiteMessage.registerDefaultInstance(StatsMessage.class, StatsMessage.defaultInstance);
    }

    private int bitField;
    private long startTime;
    private ListCopy primaryList = EmptyListCopy.INSTANCE;
    /**
     * Each list field is initialized from the one above, so all three start as the same shared
     * empty instance.
     */
    private ListCopy secondaryList = primaryList;
    private ListCopy tertiaryList = secondaryList;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests count from 1: request 3 returns schema info with StatsItem as element class, 4
        // a new instance, 5 a builder, 6 the default and 7 a parser; 1, 2 and others return null.
        switch (methodToInvoke - 1) {
            case 2:
                return new MessageInfo(
                        StatsMessage.defaultInstance,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                StatsItem.class,
                                ""
                        });
            case 3:
                return new StatsMessage();
            case 4:
                return new StatsMessageBuilder(StatsMessage.defaultInstance);
            case 5:
                return StatsMessage.defaultInstance;
            case 6:
                return LiteMessage.createParser(StatsMessage.class);
            default:
                return null;
        }
    }
}

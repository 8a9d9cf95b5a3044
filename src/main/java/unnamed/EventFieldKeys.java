/*
 * Declares shared metadata keys, each pairing a label with the value type it holds and two boolean
 * settings. Most are plain MetadataKey instances, while group_by and tags use their own key types.
 */
package unnamed;

public final class EventFieldKeys {
    public static final MetadataKey CAUSE = new MetadataKey("cause", Throwable.class, false, false);

    public static final MetadataKey RATELIMIT_COUNT = new MetadataKey("ratelimit_count", Integer.class, false, false);

    public static final MetadataKey SAMPLING_COUNT = new MetadataKey("sampling_count", Integer.class, false, false);

    public static final MetadataKey RATELIMIT_PERIOD = new MetadataKey("ratelimit_period", RatePeriod.class, false, false);

    public static final MetadataKey SKIPPED = new MetadataKey("skipped", Integer.class, false, false);

    /**
     * Only group_by sets both booleans to true, and tags is the only key that sets just the second
     * one.
     */
    public static final JoinedListAccumulator GROUP_BY = new JoinedListAccumulator("group_by", Object.class, true, true);

    public static final MetadataKey FORCED = new MetadataKey("forced", Boolean.class, false, false);

    public static final MapEntryVisitor TAGS = new MapEntryVisitor("tags", TagSet.class, false, true);

    public static final MetadataKey STACK_SIZE = new MetadataKey("stack_size", StackDepth.class, false, false);
}

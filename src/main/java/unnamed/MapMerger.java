package unnamed;

/**
 * Merges the entries of one {@link ProtoMapField} into another.
 */
public final class MapMerger {
    /**
     * Returns left itself when right is empty. Otherwise a non-mutable left is copied first, so
     * callers must always use the returned map.
     */
    public static final ProtoMapField mergeMaps(Object left, Object right) {
        ProtoMapField mergedMap = (ProtoMapField) left;
        ProtoMapField add = (ProtoMapField) right;
        if (!add.isEmpty()) {
            // Copy first when the map is not mutable.
            if (!mergedMap.isMutable) {
                mergedMap = mergedMap.mutableCopy();
            }
            mergedMap.ensureMutable();
            if (!add.isEmpty()) {
                mergedMap.putAll(add);
            }
        }
        return mergedMap;
    }
}

/*
 * Sets up an empty, sealed root Baggage with no parent. It then builds a child of it that maps
 * ROOT_KEY to true and seals that child.
 */
package unnamed;

public final class RootBaggage extends Baggage {
    /**
     * Initialized before the static block runs, so the child can use it as its parent.
     */
    public static final Baggage EMPTY = new RootBaggage(null, new BaggageMap(0)).seal();

    static {
        BaggageMap baggageMap = new BaggageMap();
        RootBaggage rootBaggage = new RootBaggage(EMPTY, baggageMap);
        boolean z = !rootBaggage.sealed;
        Boolean boolTrue = true;
        // Both checks run before the put, so a sealed instance or an existing key stops the
        // insert.
        ValueKind2.checkArgumentMessage(z, "Can't mutate after handing to trace");
        BaggageKey key = Baggage.ROOT_KEY;
        ValueKind2.checkArgumentMessage(!rootBaggage.containsKey(key), "Key already present");
        rootBaggage.entries.put(key, boolTrue);
        rootBaggage.seal();
    }

    public RootBaggage(Baggage baggage, BaggageMap baggageMap) {
        super(baggage, baggageMap);
    }
}

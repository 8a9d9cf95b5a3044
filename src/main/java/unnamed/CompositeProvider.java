/*
 * Value holder that works in one of two layouts, chosen by the constructor used and recorded in
 * kind. In kind 0, primary and secondary hold TimedEntry objects and tertiary holds an ArrayList
 * of TimedEntry, and clone copies that layout entry by entry. In kind 1, all three fields hold
 * ValueProvider instances, and get asks each one for its value and combines the results into a
 * CompositeValue.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeProvider implements ValueProvider {
    /**
     * 0 means TimedEntry data with an ArrayList in tertiary; 1 means all three fields hold
     * ValueProvider instances.
     */
    public final byte kind;
    public Object primary;
    public final Object tertiary;
    public Object secondary;

    public CompositeProvider() {
        this.kind = 0;
        this.primary = new TimedEntry("", 0L, null);
        this.secondary = new TimedEntry("", 0L, null);
        this.tertiary = new ArrayList<>();
    }

    public CompositeProvider(TimedEntry entry) {
        this.kind = 0;
        this.primary = entry;
        // Secondary is set from entry.clone() rather than to entry itself.
        this.secondary = entry.clone();
        this.tertiary = new ArrayList<>();
    }

    public CompositeProvider(ValueProvider primary, ValueProvider secondary, ValueProvider tertiary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 0 builds a new object from a clone of primary, whose constructor sets its secondary
        // from a further clone of that; the tertiary list is then refilled by cloning each entry
        // in order. Any other kind falls back to Object.clone.
        switch (this.kind) {
            case 0:
                CompositeProvider compositeProvider = new CompositeProvider(((TimedEntry) this.primary).clone());
                int i = 0;
                while (true) {
                    Object obj = this.tertiary;
                    if (i >= ((ArrayList) obj).size()) {
                        return compositeProvider;
                    }
                    ((ArrayList) compositeProvider.tertiary).add(((TimedEntry) ((ArrayList) obj).get(i)).clone());
                    i++;
                }
            default:
                return super.clone();
        }
    }

    @Override
    public Object get() {
        // Only valid for kind 1: all three fields are cast to ValueProvider, while in kind 0
        // tertiary is an ArrayList.
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) ((ValueProvider) this.primary).get();
        SecondaryValue secondaryValue = (SecondaryValue) ((ValueProvider) this.secondary).get();
        TertiaryValue tertiaryValue = (TertiaryValue) ((ValueProvider) this.tertiary).get();
        return new CompositeValue(coroutineContinuation, secondaryValue, tertiaryValue);
    }
}

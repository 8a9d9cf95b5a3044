/*
 * Keeps three boolean user flags in an AttributeConfig, each under its own named key. Every setter
 * stores a shared BooleanValue constant, and every getter reads the flag back with false as the
 * default. A flag that was never set therefore reads as false. getConfig exposes the same backing
 * store, so changes made through it show up in these getters.
 */
package unnamed;

/**
 * Wrapper around AttributeConfig for user flags operations.
 */
public class UserFlagsStore implements LocaleSource {

    /**
     * Shared with every caller of getConfig, so it is not a private copy.
     */
    private final AttributeConfig store;

    public UserFlagsStore(AttributeConfig store) {
        this.store = store;
    }

    public UserFlagsStore() {
        // Starts with an empty config, so all three flags read false.
        this(new AttributeConfig());
    }

    @Override
    public AttributeConfig getConfig() {
        return store;
    }

    public void setSuspects(boolean suspects) {
        // The key string must be the same in setSuspects and isSuspect, or the value will not
        // round-trip.
        AttributeKey key = AttributeKey.of("Suspects");
        store.put(key, suspects ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public boolean isSuspect() {
        AttributeKey key = AttributeKey.of("Suspects");
        return store.getBoolean(key, false);
    }

    public void setMarked(boolean marked) {
        AttributeKey key = AttributeKey.of("Marked");
        store.put(key, marked ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public boolean isMarked() {
        AttributeKey key = AttributeKey.of("Marked");
        return store.getBoolean(key, false);
    }

    public void setUserProperties(boolean userProps) {
        AttributeKey key = AttributeKey.of("UserProperties");
        store.put(key, userProps ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public boolean isUserProperties() {
        AttributeKey key = AttributeKey.of("UserProperties");
        return store.getBoolean(key, false);
    }
}

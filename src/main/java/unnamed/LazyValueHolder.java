package unnamed;

/**
 * Lazily initialized value holder.
 */
public class LazyValueHolder {

    public volatile MessageValue value;

    // Written after the value, once initialization has finished
    public volatile ByteSequence initMarker;

    /**
     * The first stored value wins; later arguments are ignored once value is non-null. The
     * volatile fields make the unlocked first read see a fully published value.
     */
    public final MessageValue getOrInit(MessageValue newValue) {
        // Double-checked initialization
        if (value == null) {
            synchronized (this) {
                // Rechecked under the lock so two racing callers cannot both store.
                if (value == null) {
                    try {
                        if (false) {
                            throw (MessageParseException) null;
                        }
                        value = newValue;
                        initMarker = ByteSequence.EMPTY;
                    } catch (MessageParseException e) {
                        value = newValue; // Throw away the exception without storing it
                        initMarker = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return value;
    }
}

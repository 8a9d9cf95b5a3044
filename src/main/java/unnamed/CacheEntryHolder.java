/*
 * Pairs a CredentialHolder with a Runnable, and its nested Key matches entries by timestamp and
 * label.
 */
package unnamed;

public final class CacheEntryHolder {
    public final CredentialHolder key;
    public final Runnable payload;

    public CacheEntryHolder(CredentialHolder key, Runnable payload) {
        this.key = key;
        this.payload = payload;
    }

    public static final class Key {
        public final long timestamp;
        public final String label;

        public Key(long timestamp, String label) {
            this.timestamp = timestamp;
            this.label = label;
        }

        /**
         * Matches only when the timestamps are equal and this label is non-null, non-empty and
         * equal to the other label, so a key with a null or empty label never matches, not even
         * itself.
         */
        public final boolean matches(Key other) {
            if (other != null && timestamp == other.timestamp) {
                String thisLabel = label;
                return thisLabel != null && !thisLabel.isEmpty() && (thisLabel.equals(other.label));
            }
            return false;
        }
    }
}

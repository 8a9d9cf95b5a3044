/*
 * Synchronized single-entry token cache. get returns the cached CacheValue only when the key
 * matches and the current time is before expiresAt; otherwise it discards the entry.
 */
package unnamed;

public final class TokenCache
{
    public CacheEntry entry;

    public final synchronized CacheValue get(String str)
    {
        CacheEntry current = this.entry;
        if (current == null)
        {
            return null;
        }
        if (current.key.equals(str) && System.currentTimeMillis() < current.expiresAt)
        {
            return current.value;
        }

        // A lookup with a different key also clears the entry, so alternating between two keys
        // leaves the cache empty for both.
        this.entry = null;
        return null;
    }

    public static final class CacheEntry
    {
        public final String key;
        public final CacheValue value;
        /**
         * Compared against System.currentTimeMillis, so the entry counts as expired from exactly
         * this millisecond on.
         */
        public final long expiresAt;

        public CacheEntry(String str, CacheValue value, long time)
        {
            this.key = str;
            this.value = value;
            this.expiresAt = time;
        }
    }

    public static final class CacheValue
    {
        public final String token;
        public final String refreshToken;
        public final Long timestamp;

        public CacheValue(String str, String refreshToken, Long timestamp)
        {
            this.token = str;
            this.refreshToken = refreshToken;
            this.timestamp = timestamp;
        }
    }
}

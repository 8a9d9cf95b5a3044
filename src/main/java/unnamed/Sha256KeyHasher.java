/*
 * Maps a CacheKey to the hex form of its SHA-256 digest, memoizing results in a bounded cache. On
 * a miss it borrows a digest holder from a pool of 10, lets the key feed its bytes in, hashes, and
 * hex-encodes into a shared character buffer; the holder goes back to the pool in a finally block.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256KeyHasher {
    public final BoundedCache<CacheKey, String> cache = new BoundedCache<>(1000L);
    public final PoolFactory.Pool digestPool = PoolFactory.create3(10, new DigestFactory());

    public final String computeKey(CacheKey cacheKey) {
        String hexString;
        // The cache has its own lock, held only around get and put, so hashing runs outside it.
        synchronized (this.cache) {
            hexString = this.cache.get(cacheKey);
        }
        if (hexString == null) {
            DigestHolder holder = (DigestHolder) this.digestPool.acquire();
            try {
                cacheKey.updateDigest(holder.digest);
                // digest() also resets the MessageDigest, leaving the pooled holder ready for its
                // next user.
                byte[] digest = holder.digest.digest();
                char[] hexChars = MainThread.HEX_BUFFER;
                // hex-encode the digest into the shared buffer
                synchronized (hexChars) {
                    // Byte i fills chars 2i and 2i+1, high nibble first; for byte -93, (b & 255)
                    // >>> 4 is 10 and b & 15 is 3, both indexes into HEX_DIGITS.
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int pos = i * 2;
                        char[] digits = MainThread.HEX_DIGITS;
                        hexChars[pos] = digits[(b & 255) >>> 4];
                        hexChars[pos + 1] = digits[b & 15];
                    }
                    hexString = new String(hexChars);
                }
            } finally {
                this.digestPool.release(holder);
            }
        }
        synchronized (this.cache) {
            this.cache.put(cacheKey, hexString);
        }
        return hexString;
    }

    public static final class DigestHolder implements PoolFactory.Poolable {
        public final MessageDigest digest;
        public final StateTracker.Default buffer = new StateTracker.Default();

        public DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }

        @Override
        public final StateTracker.Default getState() {
            return this.buffer;
        }
    }

    public static final class DigestFactory implements PoolFactory.Factory {
        @Override
        public final DigestHolder create() {
            try {
                return new DigestHolder(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
                PairInserter.handleException(e);
                return null;
            }
        }
    }
}

/*
 * A thread-safe 64-bit random source built on a 48-bit linear congruential generator. A shared
 * DEFAULT instance is seeded from SecureRandom and a random UUID. nextLong updates the seed
 * atomically so that concurrent callers each get distinct steps.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomSource {
    public static final RandomSource DEFAULT;
    public final UUID uuid;
    public final AtomicLong seed;

    static {
        // Disk reads are allowed while SecureRandom and UUID.randomUUID run. The previous thread
        // policy is restored even if creation throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            DEFAULT = new RandomSource(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public RandomSource(UUID uuid, long j) {
        this.uuid = uuid;
        // The seed is scrambled with the multiplier and kept to 48 bits by the mask, which is 2^48
        // - 1.
        this.seed = new AtomicLong((0x5DEECE66DL ^ j) & 281474976710655L);
    }

    // Advances the 48-bit linear congruential generator twice and joins the high bits of both steps.
    public final long nextLong() {
        AtomicLong seed;
        long current;
        long first;
        long second;
        do {
            seed = this.seed;
            current = seed.get();
            first = current * 25214903917L + 11L & 281474976710655L;
            second = 25214903917L * first + 11L & 281474976710655L;
        } while (!seed.compareAndSet(current, second));
        // The top 32 bits of each step are used. The second half is sign-extended, so a negative
        // low half subtracts one from the high word.
        return ((long) (int) (first >>> 16) << 32) + (int) (second >>> 16);
    }
}

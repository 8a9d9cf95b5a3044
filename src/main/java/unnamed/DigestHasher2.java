/*
 * Holds a MessageDigest, the digest length it was given, and a finished flag that starts false.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher2 {
    public final MessageDigest digest;
    public final int length;
    public boolean finished;

    public DigestHasher2(MessageDigest messageDigest, int digestLength) {
        this.digest = messageDigest;
        // The length is stored as passed; it is not checked against the digest's own length.
        this.length = digestLength;
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        this.finished = false;
    }
}

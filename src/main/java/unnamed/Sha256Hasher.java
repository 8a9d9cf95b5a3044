/*
 * Wraps a SHA-256 MessageDigest created once in the constructor, recording its length and whether
 * it can be cloned, and reports its name from toString.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher extends Utils implements Serializable {
    public final MessageDigest digest;
    public final int digestLength;
    public final boolean supportsClone;
    public final String name;

    public Sha256Hasher() {
        super(0);

        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Exceptions.propagate(e);
            throw null;
        }

        this.digest = instance;
        // For SHA-256 this is always 32 bytes.
        this.digestLength = this.digest.getDigestLength();
        this.name = "Hashing.sha256()";
        boolean cloneable = false;

        // A trial clone decides supportsClone; a CloneNotSupportedException is caught and leaves
        // it false.
        try {
            this.digest.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
        }

        this.supportsClone = cloneable;
    }

    @Override
    public final String toString() {
        return this.name;
    }

}

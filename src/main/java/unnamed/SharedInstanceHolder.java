/*
 * Holds one Sha256Hasher, created at class load and shared through INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final Sha256Hasher INSTANCE = new Sha256Hasher();

}

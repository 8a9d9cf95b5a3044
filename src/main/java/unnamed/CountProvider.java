/*
 * Exposes a single int count through size().
 */
package unnamed;

public interface CountProvider {
    int size();
}

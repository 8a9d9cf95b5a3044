/*
 * Contract for objects whose contents are emptied by one clear call.
 */
package unnamed;

public interface Clearable {
    void clear();
}

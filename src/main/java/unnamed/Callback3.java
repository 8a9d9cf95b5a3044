/*
 * Callback with a single no-argument method that signals a result without passing any data.
 */
package unnamed;

public interface Callback3 {
    void onResult();
}

/*
 * A one-method callback: run takes no input and returns nothing.
 */
package unnamed;

public interface Callback4 {
    void run();
}

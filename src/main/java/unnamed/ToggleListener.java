/*
 * Callback with a completion event and an enabled or disabled state change.
 */
package unnamed;

public interface ToggleListener {
    void onDone();

    void onStateChanged(boolean enabled);
}

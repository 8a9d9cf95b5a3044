/*
 * Callback pair for a click and a cancellation, with no arguments or results.
 */
package unnamed;

public interface BaseActivityOwner {
    void onClick();

    void onCancel();
}

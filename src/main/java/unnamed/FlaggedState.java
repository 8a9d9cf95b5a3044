/*
 * Mutable holder of a ClosableTaskHandle and a boolean flag.
 */
package unnamed;

public final class FlaggedState {
    public ClosableTaskHandle state;
    public boolean flag;
}

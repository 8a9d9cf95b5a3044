/*
 * Single-method contract answering whether something is currently available.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}

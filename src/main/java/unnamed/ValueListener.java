/*
 * Marker interface: an AdEvent subtype that adds no members of its own.
 */
package unnamed;

public interface ValueListener extends AdEvent {
}

/*
 * Marker interface that adds no members of its own to ProtoMarker.
 */
package unnamed;

public interface MessageMarker extends ProtoMarker {
}

/*
 * Marker type that implements TypedMarker and adds no members.
 */
package unnamed;

public final class EmptyAdapter implements TypedMarker {}

/*
 * Extends AdSdkAdapter2 and adds no members of its own.
 */
package unnamed;

public interface EmptyMarker extends AdSdkAdapter2 {
}

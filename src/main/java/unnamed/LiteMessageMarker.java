/*
 * Marker interface that adds nothing to AdSdkAdapter2.
 */
package unnamed;

public interface LiteMessageMarker extends AdSdkAdapter2 {
}

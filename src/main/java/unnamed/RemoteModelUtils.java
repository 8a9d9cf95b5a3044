/*
 * Holds one static ComponentLogger created with the tag "RemoteModelUtils".
 */
package unnamed;

public final class RemoteModelUtils {
    public static final ComponentLogger LOGGER = new ComponentLogger("RemoteModelUtils", "");
}

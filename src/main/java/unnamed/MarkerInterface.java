package unnamed;

/**
 * Declares no members of its own beyond those from BaseMarker.
 */
public interface MarkerInterface extends BaseMarker {
}

package unnamed;

/**
 * Adds no members of its own; implementers get only what Message2 declares.
 */
public interface MarkerInterface2 extends Message2 {
}

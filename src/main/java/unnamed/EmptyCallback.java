/*
 * A TaskCallback that overrides nothing and adds no members of its own.
 */
package unnamed;

public final class EmptyCallback implements TaskCallback {
}

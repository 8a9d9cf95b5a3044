/*
 * A final subclass of EmptyBase that adds and overrides nothing.
 */
package unnamed;

public final class EmptyBaseSubclass extends EmptyBase {
}

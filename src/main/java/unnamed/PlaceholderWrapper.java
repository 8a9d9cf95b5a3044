/*
 * Declares nothing of its own; all behaviour comes from AbstractAdapterBase.
 */
package unnamed;

public final class PlaceholderWrapper extends AbstractAdapterBase {
}

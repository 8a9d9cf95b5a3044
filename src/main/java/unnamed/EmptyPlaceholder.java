/*
 * A final PlaceholderBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase
{
}

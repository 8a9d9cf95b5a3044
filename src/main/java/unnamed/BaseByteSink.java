/*
 * Abstract subtype of BaseSink that adds no members of its own.
 */
package unnamed;

public abstract class BaseByteSink extends BaseSink {
}

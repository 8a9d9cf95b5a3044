/*
 * A BaseSink subclass that adds no state or behavior of its own.
 */
package unnamed;

public class NoOpBase extends BaseSink {
}

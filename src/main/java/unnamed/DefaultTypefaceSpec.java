/*
 * A ValueObject built with the argument 0, adding no state or behavior of its own.
 */
package unnamed;

public final class DefaultTypefaceSpec extends ValueObject {
    public DefaultTypefaceSpec() {
        super(0);
    }
}

/*
 * Adds no behaviour: passes the builder to MessageBuilder5 and tags fx9.
 */
package unnamed;

public final class ProxyHolder extends MessageBuilder5 implements fx9 {
    public ProxyHolder(Builder32 builder) {
        super(builder);
    }
}

/*
 * ConfigTemplate with every reference argument null and both flags false.
 */
package unnamed;

public final class DefaultConfig2 extends ConfigTemplate {
    protected DefaultConfig2() {
        super(null, null, null, false, false, null);
    }
}

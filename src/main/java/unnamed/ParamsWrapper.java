/*
 * Subclass of BaseParams that adds nothing and passes its AttributeConfig straight up.
 */
package unnamed;

public final class ParamsWrapper extends BaseParams {
    public ParamsWrapper(AttributeConfig config) {
        super(config);
    }
}

/*
 * Passes its ComponentArgs straight to BaseComponent and adds no behavior.
 */
package unnamed;

public final class RequestWrapper extends BaseComponent implements ComponentContract {
    public RequestWrapper(ComponentArgs config) {
        super(config);
    }
}

/*
 * Holds an abstract spec that supplies a scan config and a presenter callback.
 */
package unnamed;

public final class BuilderHolder {
    public abstract static class ComponentSpec {
        public abstract ScanConfig getConfig();
        public abstract ScanPresenter.Callback getCallback();
    }
}

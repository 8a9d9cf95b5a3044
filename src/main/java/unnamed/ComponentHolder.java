/*
 * Mutable holder grouping one component's data source, cache, listener, executor, config and
 * session.
 */
package unnamed;

public final class ComponentHolder {
    public ComponentDataSource dataSource;
    public ComponentCache cache;
    public ResultType listener;
    public ComponentExecutor executor;
    public ComponentConfig config;
    public ResultTuple session;
}

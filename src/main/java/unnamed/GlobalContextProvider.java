/*
 * Stateless provider whose shared INSTANCE returns LogConfig.DEFAULT to every caller.
 */
package unnamed;

public final class GlobalContextProvider implements ContextProvider {

    public static final GlobalContextProvider INSTANCE = new GlobalContextProvider();

    @Override
    public final LogConfig getContext() {
        return LogConfig.DEFAULT;
    }
}

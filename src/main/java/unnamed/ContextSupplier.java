package unnamed;

/**
 * What the translation SDK is handed to reach the app's Context ({@link ContextProvider}).
 */
public interface ContextSupplier {
}

package unnamed;

/**
 * Creates a loader from the given registry.
 */
public interface TranslationFactory<T,Y> {
    TypedLoader<T,Y> create(LoaderRegistry registry);
}

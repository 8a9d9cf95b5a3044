/*
 * Exposes one shared instance. Its get returns the value field of a LazyProvider built over a
 * ProvidedValueFactory, cast to ProvidedValue.
 */
package unnamed;

public final class SharedValueProvider implements Provider5 {
  public static final SharedValueProvider INSTANCE = new SharedValueProvider();
  public final ProviderUtil.LazyProvider delegate = new ProviderUtil.LazyProvider<>(new ProvidedValueFactory());

  public SharedValueProvider() {}

  @Override
  public final Object get() {
    return (ProvidedValue) delegate.value;
  }

}

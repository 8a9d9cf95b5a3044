package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry of key primitives and primitive wrappers. Its state is immutable and is replaced as a
 * whole on each registration.
 */
public final class KeyRegistry {
  /** The singleton instance. */
  public static final KeyRegistry INSTANCE = new KeyRegistry();

  public final AtomicReference<RegistryState> registry;

  public KeyRegistry() {
    RegistryState.Builder builder = new RegistryState.Builder();
    RegistryState state = new RegistryState(builder);
    registry = new AtomicReference<>(state);
  }

  /**
   * Registers {@code keyPrimitive} by replacing the current state with a copy that also holds it.
   */
  public final synchronized <KeyT extends Key, PrimitiveT> void registerKeyManager(
      KeyPrimitive<KeyT, PrimitiveT> keyPrimitive) throws GeneralSecurityException {

    RegistryState state = registry.get();
    RegistryState.Builder builder = new RegistryState.Builder(state);
    builder.addKeyManager(keyPrimitive);
    RegistryState newState = new RegistryState(builder);
    registry.set(newState);
  }

  /**
   * Registers {@code factory} for the primitive class it wraps.
   *
   * <p>The same wrapper, or an equal one, may be registered twice; two non-equal wrappers cannot be
   * registered for the same primitive class.
   *
   * @throws GeneralSecurityException if a non-equal wrapper is already registered for that
   *     primitive class
   */
  public final synchronized <InputPrimitiveT, WrapperPrimitiveT> void registerPrimitiveWrapper(
      PrimitiveFactory<InputPrimitiveT, WrapperPrimitiveT> factory)
      throws GeneralSecurityException {
    RegistryState state = registry.get();
    RegistryState.Builder builder = new RegistryState.Builder(state);

    HashMap primitiveWrappers = builder.primitiveWrappers;

    Class<WrapperPrimitiveT> wrappedPrimitiveClass = factory.getPrimitiveClass();
    if (primitiveWrappers.containsKey(wrappedPrimitiveClass)) {
      PrimitiveFactory<?, ?> existingFactory =
          (PrimitiveFactory<?, ?>) primitiveWrappers.get(wrappedPrimitiveClass);

      if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
        throw new GeneralSecurityException(
            MessageFormatter.format(wrappedPrimitiveClass, "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"));
      }
    } else {
      primitiveWrappers.put(wrappedPrimitiveClass, factory);
    }
    RegistryState newState = new RegistryState(builder);
    registry.set(newState);
  }
}

package unnamed;

import java.util.function.BiFunction;

/**
 * Two-argument function selected by {@code mode}: mode 0 builds a {@link TimedEntry} from an
 * integer id and a long value, any other mode adds two integers unless the sum would overflow.
 */
public final class ArithmeticOperation implements BiFunction {

  public final byte mode;

  public ArithmeticOperation(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object translationId, Object factory) {
    byte localMode = mode;
    Integer id = (Integer) translationId;
    switch (localMode) {
      case 0:
        {
          Long l1 = (Long) factory;
          int intId = id;
          long longValue = l1;
          TimedEntry entry;
          if (RegistryState.isReady() && IdFilter.accepts(intId)) {
            RegistryEntry registryEntry = EntryLookup.find(RegistryState.current().entries, intId);
            entry = new TimedEntry(registryEntry, longValue, true);
          } else {
            entry = null;
          }
          return entry;
        }

      default:
    }

    Integer l2 = (Integer) factory;
    Integer i = (Integer) id;

    return i >= Integer.MAX_VALUE - l2 ? i : i + l2;
  }
}

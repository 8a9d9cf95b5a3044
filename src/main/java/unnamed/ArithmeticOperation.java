package unnamed;

import java.util.function.BiFunction;

/**
 * Two-argument function selected by {@code mode}: mode 0 gives RequestDispatcher2's fallback
 * translator for an engine id and a deadline, any other mode adds two integers unless the sum
 * would overflow.
 */
public final class ArithmeticOperation implements BiFunction {

  public final byte mode;

  public ArithmeticOperation(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object translationId, Object factory) {
    Integer id = (Integer) translationId;
    if (mode == 0) {
      // The fallback translator for an engine id, timed out at the attempt's deadline (a
      // System.nanoTime value, which TranslateRequestHandler takes as is), or null when the SDK is
      // not ready or the engine is not offered.
      long deadlineNanos = (Long) factory;
      if (ServiceLocator.isInitialized() && TranslatorRegistry.isSupported(id)) {
        RecordStore store = StoreFactory.create(ServiceLocator.getInstance().context, id);
        return new TranslateRequestHandler(store, deadlineNanos, true);
      }
      return null;
    }
    Integer l2 = (Integer) factory;
    Integer i = id;

    return i >= Integer.MAX_VALUE - l2 ? i : i + l2;
  }
}

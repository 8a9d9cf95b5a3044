package unnamed;

import java.util.function.BiFunction;

/**
 * Two-argument function: adds two integers unless the sum would overflow.
 */
public final class ArithmeticOperation implements BiFunction {

  public final byte mode;

  public ArithmeticOperation(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object translationId, Object factory) {
    Integer id = (Integer) translationId;
    Integer l2 = (Integer) factory;
    Integer i = (Integer) id;

    return i >= Integer.MAX_VALUE - l2 ? i : i + l2;
  }
}

/*
 * Checks whether an int is an allowed value: FOUR_WAY accepts 0 to 3, THREE_WAY and any other kind
 * byte accept 0 to 2, and negative values always fail.
 */
package unnamed;

public final class ValueRangeChecker implements ValueVerifier {
  public static final ValueRangeChecker FOUR_WAY = new ValueRangeChecker((byte) 0);
  public static final ValueRangeChecker THREE_WAY = new ValueRangeChecker((byte) 1);

  public final byte kind;

  public ValueRangeChecker(byte b) {
    this.kind = b;
  }

  @Override
  public final boolean check(int i) {
    switch (this.kind) {
      case 0:
        return i == 0 || i == 1 || i == 2 || i == 3;
      default:
        return i == 0 || i == 1 || i == 2;
    }
  }
}

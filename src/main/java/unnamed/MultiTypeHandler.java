/*
 * A Consumer whose stored byte picks a branch in accept; both branches cast the value to
 * Throwable, so any other type throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The byte given to the constructor picks the branch in accept.
 */
public final class MultiTypeHandler implements Consumer {
  public final byte a;

  public MultiTypeHandler(byte b) {
    this.a = b;
  }

  public static void throwIllegalState(Object descriptorValue, String message) {
    // The message comes first and the value second, so ("x", "bad: ") throws "bad: x".
    String strValue = new StringBuilder(message).append(descriptorValue).toString();
    throw new IllegalStateException(strValue);
  }

  public static void throwNullPointer(String str) {
    throw new NullPointerException(str);
  }

  @Override
  public void accept(Object value) {
    switch (this.a) {
      case 0:
        Throwable rsError = (Throwable) value;
        return;
      default:
        ((Throwable) value).getMessage();
        return;
    }
  }
}

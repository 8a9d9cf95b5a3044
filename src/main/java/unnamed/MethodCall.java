package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A recorded method call.
 */
public final class MethodCall {
  /** The object the method is called on. */
  public final Object object;
  /** The class of the call. */
  public final Class<?> clazz;
  /** The called method. */
  public final Method method;
  /** The args used to call the method. */
  public final List<?> args;

  public MethodCall(
      Class ownerClass, Object receiver, Method method, ArrayList args) {
    this.clazz = ownerClass;
    this.object = receiver;
    this.method = method;
    // The list is wrapped, not copied, so later changes to the passed ArrayList show through args.
    // A null list throws NullPointerException.
    this.args = Collections.unmodifiableList(args);
  }

  /**
   * Shows a string representation of this call.
   */
  @Override
  public String toString() {
    // The output looks like "java.lang.String.trim() []".
    return String.format(
        "%s.%s() %s",
        this.clazz.getName(), this.method.getName(), this.args);
  }
}

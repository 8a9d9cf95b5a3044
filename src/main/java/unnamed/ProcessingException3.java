/*
 * Checked exception without its own message, created either empty or wrapping a cause.
 */
package unnamed;

public final class ProcessingException3 extends Exception {
  public ProcessingException3() {
    super();
  }

  public ProcessingException3(Throwable cause) {
    super(cause);
  }
}

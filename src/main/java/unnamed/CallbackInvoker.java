/*
 * Wraps an ActionRef as a no-argument supplier that hands it to ActionDispatcher.dispatch and then
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class CallbackInvoker implements Supplier0 {

  public final ActionRef action;

  public CallbackInvoker(ActionRef action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
      ActionDispatcher.dispatch(action);
    return Unit.INSTANCE;
  }
}

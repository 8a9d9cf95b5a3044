/*
 * Adapts a close notification so the stored listener hears about the stored ImagePayload rather
 * than the image that was actually closed.
 */
package unnamed;

public final class CallbackAdapter3 implements ClosableImage.CloseListener
{
  public final ImagePayload delegate;
  public final ClosableImage.CloseListener listener;
  public CallbackAdapter3(ImagePayload delegate, ClosableImage.CloseListener listener)
  {
    this.delegate = delegate;
    this.listener = listener;
  }
  @Override
  public final void onClosed(ClosableImage image)
  {
    ImagePayload delegate = this.delegate;
    listener.onClosed(delegate);
  }
}

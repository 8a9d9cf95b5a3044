/*
 * compose merges any number of RenderListener instances into one. Zero arguments give an
 * EmptyRenderListener, exactly one is returned unwrapped, and two or more are wrapped in a
 * CompositeRenderListener. The composite forwards every callback to its members in argument order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RenderListeners {

  /**
   * For example, compose(a) returns a itself, and compose(a, empty, b) yields a composite that
   * calls a then b.
   */
  public static RenderListener compose(RenderListener... listeners) {
    List list = Arrays.asList(listeners);
    if (list.isEmpty()) {
      return new EmptyRenderListener();
    }
    if (list.size() == 1) {
      return (RenderListener) list.get(0);
    }
    return new CompositeRenderListener(list);
  }

  /**
   * onCancelled and onProgress are not overridden here, so they keep RenderListener's own
   * behavior.
   */
  public static final class EmptyRenderListener extends RenderListener {
    @Override
    public final void onCompleted(int i, RenderResult result) {}

    @Override
    public final void onFailed(int i, RenderFailure failure) {}

    @Override
    public final void onStarted(int i) {}
  }

  public static final class CompositeRenderListener extends RenderListener {
    /**
     * If every input was an EmptyRenderListener this list stays empty, and each callback then does
     * nothing.
     */
    public final ArrayList listeners = new ArrayList<>();

    public CompositeRenderListener(List<RenderListener> list) {
      for (RenderListener listener : list) {
        // no-op listeners are skipped
        if (!(listener instanceof EmptyRenderListener)) {
          listeners.add(listener);
        }
      }
    }

    @Override
    public final void onCancelled(int i) {
      for (Object listener : listeners)
        ((RenderListener) listener).onCancelled(i);
    }

    @Override
    public final void onCompleted(int i, RenderResult result) {
      for (Object listener : listeners)
        ((RenderListener) listener).onCompleted(i, result);
    }

    @Override
    public final void onFailed(int i, RenderFailure failure) {
      for (Object listener : listeners)
        ((RenderListener) listener).onFailed(i, failure);
    }

    @Override
    public final void onProgress(int i, int j) {
      for (Object listener : listeners)
        ((RenderListener) listener).onProgress(i, j);
    }

    @Override
    public final void onStarted(int i) {
      for (Object listener : listeners)
        ((RenderListener) listener).onStarted(i);
    }
  }
}

/*
 * Casts each notified object to ResultListener, so another type throws ClassCastException; nothing
 * else is done.
 */
package unnamed;

public final class DhResultListener implements ListenerRegistry.Notifier {
    @Override
    public final void onEvent(Object obj) {
        ResultListener listener = (ResultListener) obj;
    }
}

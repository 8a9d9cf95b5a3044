/*
 * Holds one listener under a key made of its object identity and a type string. Events reach it
 * through an executor chosen at construction: a DirectExecutor for the location callback, or a
 * HandlerExecutor on a given looper. dispatch wraps each notifier in a DispatchTask bound to this
 * registry and hands it to that executor.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerRegistry<L> {
    public final Executor executor;
    /**
     * Volatile, so a write to the key is visible to threads running dispatch tasks.
     */
    public volatile ListenerKey key;

    public interface Notifier<L> {
        void onEvent(L l);
    }

    public static final class ListenerKey<L> {
        public final Object listener;
        public final String listenerType;

        /**
         * Yields type@hash; a listenerType of Loc with identity hash 1234 gives Loc@1234, and the
         * builder is presized to exactly those 8 characters.
         */
        public final String describe() {
            int identityHashCode = System.identityHashCode(this.listener);
            String str = this.listenerType;
            int length = str.length();
            int length2 = String.valueOf(identityHashCode).length();
            StringBuilder stringBuilder = new StringBuilder(((length + 1) + length2));
            stringBuilder.append(str).append("@").append(identityHashCode);
            return stringBuilder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListenerKey) {
                ListenerKey listenerKey = (ListenerKey) obj;
                // Listeners compare by reference rather than equals, matching the identity hash in
                // hashCode, so two equal but distinct listener objects give unequal keys.
                if (this.listener == listenerKey.listener && this.listenerType.equals(listenerKey.listenerType)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Combines the identity hash and the type hash, so keys that are equal under equals
            // always share a hash code.
            return (System.identityHashCode(this.listener) * 31) + this.listenerType.hashCode();
        }

        public ListenerKey(L l, String str) {
            this.listener = l;
            this.listenerType = str;
        }
    }

    public final void dispatch(Notifier<? super L> notifier) {
        this.executor.execute(new DispatchTask(this, notifier));
    }

    public ListenerRegistry(CurrentLocationCallback getCurrentLocationTask, String str) {
        this.executor = DirectExecutor.INSTANCE;
        Preconditions5.checkNotNull(str);
        this.key = new ListenerKey(getCurrentLocationTask, str);
    }

    public ListenerRegistry(Looper looper, ListenerNotifier listenerNotifier, String str) {
        this.executor = new HandlerExecutor(looper);
        Preconditions5.checkNotNull(str);
        this.key = new ListenerKey(listenerNotifier, str);
    }
}

/*
 * Binder stub under the phenotype flag-update listener descriptor that keeps the listener
 * registry; the client argument is not stored.
 */
package unnamed;

public final class FlagUpdateListenerStub extends BinderStub {
    public final ListenerRegistry listener;

    public FlagUpdateListenerStub(FlagClient client, ListenerRegistry listenerRegistry) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.listener = listenerRegistry;
    }
}

/*
 * Binder stub base for the prewarm-listener interface descriptor, keeping the service object it
 * was built with.
 */
package unnamed;

public abstract class HsdpPrewarmListener extends BinderInterfaceStub {
    public final com.google.android.play.core.hsdp.service.c service;

    public HsdpPrewarmListener(com.google.android.play.core.hsdp.service.c service) {
        super("com.google.android.play.core.hsdp.protocol.IHsdpServicePrewarmListener");
        this.service = service;
    }
}

/*
 * Detaches the death recipient from the bound service's binder through the controller's manager,
 * then clears the manager's service reference and bound flag.
 */
package unnamed;

public final class BinderDeathUnlinker extends BinderTask {
    public final ServiceConnectionListener controller;

    public BinderDeathUnlinker(ServiceConnectionListener controller) {
        this.controller = controller;
    }

    @Override
    public final void unlinkBinder() {
        ServiceConnectionManager manager = controller.manager;
        manager.logger.log("unlinkToDeath");
        // This must run before the service is nulled, because it dereferences the service; a null
        // service here throws.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        manager.service = null;
        manager.bound = false;
    }
}

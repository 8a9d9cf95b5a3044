package unnamed;

/**
 * Hands the accessibility service to the overlays it creates.
 */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}

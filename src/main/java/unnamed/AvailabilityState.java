package unnamed;

/**
 * Why an engine of the translation config may or may not be used now.
 */
public enum AvailabilityState {
    AVAILABLE,
    NOT_CONFIGURED,
    VIP_REQUIRED
}

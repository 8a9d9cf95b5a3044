package unnamed;

/**
 * The kind of failure a {@link TranslateError} reports.
 */
public enum ErrorCategory {
    SDK_STATE, ENTITLEMENT, QUOTA, NETWORK, PROVIDER, VALIDATION, CONFIGURATION, LANGUAGE, CANCELLED, UNKNOWN
}

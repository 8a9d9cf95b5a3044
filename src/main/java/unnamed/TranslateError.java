package unnamed;

/**
 * A failed translation as the engines hand it to their {@link BatchCallback}.
 */
public final class TranslateError {
    public final int code;
    public final ErrorCategory category;
    public final String message;
    public final int engineId;
    /** The provider's own code behind {@link #code}, 0 when there is none. */
    public final int originalCode;
    public final boolean retryable;
    public final boolean vipRequired;
    /** Already shown to the user; not to be reported again. */
    public final boolean silent;

    public TranslateError(int code, ErrorCategory category, String message, int engineId, int originalCode,
                          boolean retryable, boolean vipRequired, boolean silent) {
        this.code = code;
        this.category = category;
        this.message = message;
        this.engineId = engineId;
        this.originalCode = originalCode;
        this.retryable = retryable;
        this.vipRequired = vipRequired;
        this.silent = silent;
    }
}

package unnamed;

/**
 * The outcome of a batch translation.
 */
public final class BatchResult {

    /**
     * COMPLETE: every text got its translation; PARTIAL: some did; UNALIGNED: the translations
     * could not be matched to the texts one to one, so the result is not stable.
     */
    public enum BatchStatus {
        COMPLETE, PARTIAL, UNALIGNED
    }
}

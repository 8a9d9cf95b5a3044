package unnamed;

import java.util.List;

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

    /** One translation for each text of the request, in order. */
    public final List<String> texts;
    public final int engineType;
    public final boolean isBatch;
    public final List<String> details;
    public final int resultType;
    public final BatchStatus status;

    public BatchResult(List<String> texts, int engineType, boolean isBatch, List<String> details, int resultType,
                       BatchStatus status) {
        this.texts = texts;
        this.engineType = engineType;
        this.isBatch = isBatch;
        this.details = details;
        this.resultType = resultType;
        this.status = status;
    }

    public final boolean isEmpty() {
        return this.texts.isEmpty();
    }

    /** A result that is not complete. */
    public final boolean isRejected() {
        return this.status != BatchStatus.COMPLETE;
    }

    public final boolean isValid() {
        return !isEmpty();
    }
}

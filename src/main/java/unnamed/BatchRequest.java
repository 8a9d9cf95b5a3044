package unnamed;

import java.util.List;

/**
 * Several texts translated in one request; the batch form of {@link TranslationRequest}.
 */
public final class BatchRequest {
    public final List<String> texts;
    public final String sourceLanguageId;
    public final String targetLanguageId;
    public final RequestMode mode;

    public BatchRequest(List<String> texts, String sourceLanguage, String targetLanguage, RequestMode mode) {
        this.texts = texts;
        this.sourceLanguageId = sourceLanguage;
        this.targetLanguageId = targetLanguage;
        this.mode = mode;
    }
}

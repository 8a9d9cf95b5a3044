package unnamed;

import com.mg.translation.ai.AiEnhancementResult;

/**
 * Answers a text from the user's glossary on the calling thread, so a known entry needs no AI
 * request.
 */
public final class SyncTranslator {

    /**
     * Returns the glossary's translation as a successful result, or null when the glossary has
     * none.
     */
    public static AiEnhancementResult translate(GlossaryCache glossary, String text, String sourceLang, String targetLang) {
        String translated = glossary == null ? null : glossary.translate(text, sourceLang, targetLang);
        if (translated == null) {
            return null;
        }
        AiEnhancementResult result = new AiEnhancementResult();
        result.success = true;
        result.translatedText = translated;
        return result;
    }
}
